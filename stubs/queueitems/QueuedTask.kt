// Stand-in for a queued task and its action.
package queueitems

class QueuedTask(val action: Runnable)
