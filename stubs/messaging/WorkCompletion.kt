// Stand-in for the messaging task completion that the work finishes.
package messaging

fun interface WorkCompletion {
    fun finish(result: Any?)
}
