/*
 * Coalesces settle requests into one posted pass.
 */
package app.sheet

import app.tasks2.TaskRunnable
import java.util.concurrent.Executor

/**
 * Settles a side sheet towards target: each pass is a kind 0 TaskRunnable posted on executor,
 * at most one scheduled at a time.
 */
class SheetTask(val owner: Any, private val executor: Executor) {
  var scheduled: Boolean = false
  var target: Int = 0

  fun startAnimation(target: Int) {
    this.target = target
    // Calls made while scheduled is true only replace target. startAnimation(3) then
    // startAnimation(5) posts once and leaves target at 5.
    if (!scheduled) {
      scheduled = true
      executor.execute(TaskRunnable(0, this))
    }
  }
}
