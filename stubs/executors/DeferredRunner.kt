// Stand-in for an executor that holds one pending task.
package executors

class DeferredRunner {
    var pending: Runnable? = null
}
