// Stand-in for the UI toolkit's node helpers: the owner of an attached node.
package nodes

import androidx.compose.ui.node.LayoutNode

object NodeHelpers {
    @JvmStatic fun requireOwner(node: LayoutNode): Any = checkNotNull(node.owner) { "LayoutNode is not attached" }
}
