// Stand-in for a tagged request a source answers.
package lf;

public final class x_2 {
    public final String tag;
    public final String argument;

    public x_2(String tag, String argument) {
        this.tag = tag;
        this.argument = argument;
    }
}
