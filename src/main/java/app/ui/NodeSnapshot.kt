/*
 * ids is a copy of the map's keys, while values is the node's live ValueSet.
 */
package app.ui

import app.animation.AnimationSpec

/** A node's values as of one pass, with the node ids present then. */
class NodeSnapshot(val node: AnimationSpec, nodes: Map<*, *>) {
  val values: ValueSet = node.ownValues
  val ids: Set<Any?> = HashSet(nodes.keys)
}
