/*
 * queue is a lock-free queue that any thread may offer to. running is an atomic flag, so
 * compareAndSet can claim a drain for one pass at a time.
 */
package app.queue

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** A serial queue drained on executor, one item per pass, while running is held. */
class QueueTask(val executor: Executor) {
  val queue: ConcurrentLinkedQueue<Runnable> = ConcurrentLinkedQueue()
  val running: AtomicBoolean = AtomicBoolean()
}
