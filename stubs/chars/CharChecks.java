// Stand-in for the Kotlin runtime's character checks.
package chars;

public final class CharChecks {
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c);
    }
}
