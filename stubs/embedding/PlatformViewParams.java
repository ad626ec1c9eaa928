// Stand-in for the engine's platform view creation request: keeps the view id.
package embedding;

import java.nio.ByteBuffer;

public final class PlatformViewParams {
    public final int viewId;

    public PlatformViewParams(int viewId, String viewType, double logicalWidth, double logicalHeight,
            double logicalTop, double logicalLeft, int direction, int displayMode, ByteBuffer params) {
        // Keeps only the view id; the engine's creation request keeps every argument.
        this.viewId = viewId;
    }
}
