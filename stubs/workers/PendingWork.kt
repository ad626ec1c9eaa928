// Stand-in for work that runs its pending part on request.
package workers

fun interface PendingWork {
    fun runPending()
}
