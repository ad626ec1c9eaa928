// Stand-in for a task queue: pending tasks and the current blocker.
package queues

import queueitems.QueuedTask

class TaskQueue {
    val pending = ArrayList<QueuedTask>()
    var blocker: Any? = null
}
