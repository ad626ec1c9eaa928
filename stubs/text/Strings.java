// Stand-in for the runtime's string helper: joins the text, the value and the suffix.
package text;

public final class Strings {
    public static String concat(String text, Object value, String suffix) {
        return text + value + suffix;
    }
}
