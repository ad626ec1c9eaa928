/*
 * Wraps one semantics node. Its id is read through the layout on each access, and its full value
 * set is the same ValueSet instance it owns.
 */
package app.animation

import app.ui.NodeLayout
import app.ui.ValueSet

/** A semantics node: its layout (which gives its id) and its own values. */
class AnimationSpec(val source: Any?, merging: Boolean, val layout: NodeLayout, val ownValues: ValueSet) {
  val id: Int
    get() = layout.id

  /** The node's values; no node has children here, so these are its own. */
  fun allValues(): ValueSet = ownValues
}
