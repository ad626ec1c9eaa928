// Stand-in for the UI toolkit's size helpers: a size packs width (high 32 bits) and height (low) as floats.
package geometry;

public final class SizeOps {
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float minDimension(long size) {
        return Math.min(Math.abs(width(size)), Math.abs(height(size)));
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
