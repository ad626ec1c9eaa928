/*
 * A Runnable that acts by kind. Any kind other than 17 does nothing.
 */
package app.deferred

import app.ui.ContentFactory

/** Runs the call of the given kind later; kind 17 sends target's scroll event through arg. */
class DeferredCall(val target: Any?, val kind: Int, val arg: Any?) : Runnable {
  override fun run() {
    when (kind) {
      // The casts throw unless arg is a ContentFactory and target is a PendingNode.
      17 -> (arg as ContentFactory).scrollCallback(target)
    }
  }
}
