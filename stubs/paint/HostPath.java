// Stand-in for the UI toolkit's path: forwards to a platform path and keeps a reusable bounds rectangle.
package paint;

import android.graphics.Path;
import android.graphics.RectF;
import geometry.RectBounds;
import geometry.RoundedRect;
import geometry.SizeOps;

public final class HostPath {
    public final Path nativePath = new Path();
    public RectF bounds;

    public void reset() {
        nativePath.reset();
    }

    public void addRect(RectBounds r) {
        nativePath.addRect(r.left, r.top, r.right, r.bottom, Path.Direction.CCW);
    }

    public void addRoundRect(RoundedRect r) {
        long[] corners = {r.topLeft, r.topRight, r.bottomRight, r.bottomLeft};
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = SizeOps.width(corners[i]);
            radii[2 * i + 1] = SizeOps.height(corners[i]);
        }
        nativePath.addRoundRect(r.left, r.top, r.right, r.bottom, radii, Path.Direction.CCW);
    }

    /** Sets this path to a combined with b by the platform path op of that ordinal (0 is difference). */
    public void combine(HostPath a, HostPath b, int op) {
        // The boolean that Path.op returns is dropped here, while Compose's Path.op passes it back
        // to tell whether the operation succeeded.
        nativePath.op(a.nativePath, b.nativePath, Path.Op.values()[op]);
    }
}
