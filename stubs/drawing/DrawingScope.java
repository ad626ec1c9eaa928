// Stand-in for the UI toolkit's draw scope: its params (density, direction, canvas, size) and two draw calls.
package drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import geometry.SizeOps;
import offsets.OffsetMath;
import paint.BlendModes;
import paint.CanvasApi;
import paint.ColorValue;
import paint.HostPath;
import transform.TransformOps;
import units.ScreenDensity;

public class DrawingScope {
    /** The draw parameters; they also serve as the draw context (canvas, size, transform). */
    public static final class Params {
        public ScreenDensity density;
        public int layoutDirection;
        public CanvasApi canvas;
        public long size;
        public final TransformOps transform = new TransformOps(this);

        public CanvasApi canvas() {
            return canvas;
        }

        public long size() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }

    public final Params params = new Params();

    public long size() {
        return params.size;
    }

    public long center() {
        return OffsetMath.pack(SizeOps.width(size()) / 2f, SizeOps.height(size()) / 2f);
    }

    public int getLayoutDirection() {
        return params.layoutDirection;
    }

    // The mask marks parameters left at their defaults: bit 1 top-left, bit 3 alpha, bit 4 style, bit 6 blend mode.
    public static void fillRect(DrawingScope scope, long color, long topLeft, long size, float alpha,
            PaintStyle style, int blendMode, int mask) {
        if ((mask & 2) != 0) topLeft = 0L;
        float x = SizeOps.width(topLeft);
        float y = SizeOps.height(topLeft);
        scope.params.canvas.nativeCanvas.drawRect(x, y, x + SizeOps.width(size), y + SizeOps.height(size),
                paint(color, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style, (mask & 64) != 0 ? -1 : blendMode));
    }

    // The mask marks parameters left at their defaults: bit 2 alpha, bit 3 style, bit 5 blend mode.
    public static void drawOutlinePath(DrawingScope scope, HostPath path, ColorValue brush, float alpha,
            PaintStyle style, int blendMode, int mask) {
        if (brush == null) return;
        scope.params.canvas.nativeCanvas.drawPath(path.nativePath,
                paint(brush.color, (mask & 4) != 0 ? 1f : alpha, (mask & 8) != 0 ? null : style, (mask & 32) != 0 ? -1 : blendMode));
    }

    // A blend mode of -1 is the default (source over); any other is applied as its Porter-Duff mode.
    private static Paint paint(long color, float alpha, PaintStyle style, int blendMode) {
        // The paint is made without the anti-alias flag, and a stroke sets only its width. The
        // toolkit's paint draws anti-aliased and also applies the stroke's miter, cap and join.
        Paint paint = new Paint();
        if (blendMode >= 0) paint.setXfermode(new PorterDuffXfermode(BlendModes.toPorterDuff(blendMode)));
        paint.setColor(Color.toArgb(color));
        paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        if (style instanceof StrokeStyle) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(((StrokeStyle) style).width);
        }
        return paint;
    }
}
