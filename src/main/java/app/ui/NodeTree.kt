/*
 * root() reads index 0, so an empty node list throws IndexOutOfBoundsException.
 */
package app.ui

import app.animation.AnimationSpec

/** The view's semantics nodes; the first is the root. */
class NodeTree(val nodes: MutableList<AnimationSpec>) {
  fun root(): AnimationSpec = nodes[0]
}
