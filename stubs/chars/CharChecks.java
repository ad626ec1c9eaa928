// Stand-in for the Kotlin runtime's character checks.
package chars;

public final class CharChecks {
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
