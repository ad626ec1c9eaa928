// Stand-in for a support-library helper: J packs a size, K0 fits a trace section name to 127 characters.
package android.support.v4.media.session;

import offsets.OffsetMath;

public final class a_2 {
    public static long J(float width, float height) {
        return OffsetMath.pack(width, height);
    }

    public static String K0(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
