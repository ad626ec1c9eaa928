/*
 * Takes an Exception, so an Error cannot be delivered to it.
 */
package app.tagged

/** Told the failure of a task that completed with an exception. */
interface FailureListener {
    fun onFailure(error: Exception)
}
