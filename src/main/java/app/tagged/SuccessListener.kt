/*
 * The result is nullable, so a task may succeed with null.
 */
package app.tagged

/** Told the result of a task that completed normally. */
interface SuccessListener {
    fun onSuccess(result: Any?)
}
