// Stand-in for the UI toolkit's node layer: its layout node, parent layer and draw-skipped flag.
package nodes;

import androidx.compose.ui.node.LayoutNode;
import paint.LayerProperties;

public final class NodeLayer {
    public static final LayerProperties sharedScope = new LayerProperties();
    public final LayoutNode layoutNode;
    public final NodeLayer parentLayer;
    public boolean drawSkipped;

    public NodeLayer(LayoutNode layoutNode, NodeLayer parentLayer) {
        this.layoutNode = layoutNode;
        this.parentLayer = parentLayer;
    }
}
