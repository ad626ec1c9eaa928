/*
 * The mutable scroll state of one node, read and updated by ContentFactory.scrollCallback.
 */
package app.ui

import app.animation.AxisRange

/**
 * A node whose scroll ranges are watched; pendingList is the list of all such nodes. sent holds the
 * ranges of the last scroll event sent for it, null before the first.
 */
class PendingNode(val id: Int, val pendingList: List<Any?>) {
  var xRange: AxisRange? = null
  var yRange: AxisRange? = null
  /**
   * Compared as a Pair, so equal ranges on both axes mean no new event.
   */
  var sent: Pair<AxisRange?, AxisRange?>? = null
}
