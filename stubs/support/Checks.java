// Stand-in for the UI toolkit's inline helpers.
package support;

public final class Checks {
    // Width in the high 32 bits, height in the low 32 bits.
    public static long sizeOf(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
