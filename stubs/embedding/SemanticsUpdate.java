// Stand-in for the engine's platform view touch, built from the 16 values sent over the channel; keeps the x precision.
package embedding;

public final class SemanticsUpdate {
    public final float xPrecision;

    public SemanticsUpdate(int viewId, Number downTime, Number eventTime, int action, int pointerCount,
            Object pointerProperties, Object pointerCoords, int metaState, int buttonState, float xPrecision,
            float yPrecision, int deviceId, int edgeFlags, int source, int flags, long motionEventId) {
        // Keeps only the x precision; the engine's touch keeps all sixteen values.
        this.xPrecision = xPrecision;
    }
}
