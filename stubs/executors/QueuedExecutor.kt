// Stand-in for an executor that queues tasks until drained.
package executors

import java.util.ArrayDeque
import java.util.concurrent.Executor

class QueuedExecutor : Executor {
    private val queue = ArrayDeque<Runnable>()

    override fun execute(command: Runnable) {
        queue.add(command)
    }

    companion object {
        @JvmStatic
        fun drain(executor: QueuedExecutor) {
            while (true) {
                (executor.queue.poll() ?: return).run()
            }
        }
    }
}
