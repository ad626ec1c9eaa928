// Stand-in for the UI toolkit's packed two-value size/offset type.
package units;

public final class DpOffsetValue {
    public final long packed;

    public DpOffsetValue(long packed) {
        this.packed = packed;
    }
}
