// Stand-in for an obfuscated support-library helper: K0 fits a trace section name to the 127-character limit.
package android.support.v4.media.session;

public final class a_2 {
    public static String K0(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
