// Stand-in for a markdown pattern match (its groups).
package markdown;

public class MarkdownMatch {
    public final Object[] parts;

    public MarkdownMatch(Object... parts) {
        this.parts = parts;
    }
}
