/*
 * Both setters synchronize on the instance and set isComplete. setResult(1) followed by
 * setException(e) returns true, then false, and error stays null.
 */
package app.tagged

/** Completion side of a task: the first result or failure set wins; later ones are refused. */
class TaskSource {
    var result: Any? = null
        private set
    var error: Exception? = null
        private set
    var isComplete: Boolean = false
        private set

    @Synchronized
    fun setResult(value: Any?): Boolean {
        // A null result still completes the source, so check isComplete rather than result to tell
        // whether it has finished.
        if (isComplete) return false
        result = value
        isComplete = true
        return true
    }

    @Synchronized
    fun setException(failure: Exception): Boolean {
        if (isComplete) return false
        error = failure
        isComplete = true
        return true
    }
}
