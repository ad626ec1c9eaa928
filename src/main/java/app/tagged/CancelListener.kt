/*
 * The method takes no arguments, so a listener cannot tell which task was cancelled.
 */
package app.tagged

/** Told that a task was cancelled; a waiter releases its latch at once. */
interface CancelListener {
    fun countDownNow()
}
