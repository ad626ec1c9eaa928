// Stand-in for the UI toolkit's offset packing: x in the high 32 bits, y in the low, as float bits.
package offsets;

public final class OffsetMath {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
