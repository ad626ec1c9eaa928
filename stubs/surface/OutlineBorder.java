// Stand-in for the UI toolkit's border modifier node: width, brush, shape and its cache.
package surface;

import paint.ColorValue;
import paint.ShapeOutline;
import units.ScreenDensity;

public final class OutlineBorder {
    public interface Shape {
        ShapeOutline outlineFor(long size, int layoutDirection, ScreenDensity density);
    }

    public final float borderWidth;
    public final ColorValue brush;
    public final Shape shape;
    public BorderCache cache;

    public OutlineBorder(float borderWidth, ColorValue brush, Shape shape) {
        this.borderWidth = borderWidth;
        this.brush = brush;
        this.shape = shape;
    }
}
