// Stand-in for the support library's size packing helper.
package android.support.v4.media.session;

import offsets.OffsetMath;

public final class a_2 {
    public static long J(float width, float height) {
        return OffsetMath.pack(width, height);
    }
}
