// Stand-in for the UI toolkit's border cache: the path, bitmap, canvas and draw scope kept between draws.
package surface;

import drawing.CanvasScope;
import paint.CanvasApi;
import paint.HostImage;
import paint.HostPath;

public final class BorderCache {
    public HostPath path;
    public HostImage bitmap;
    public CanvasApi canvas;
    public CanvasScope drawScope;
}
