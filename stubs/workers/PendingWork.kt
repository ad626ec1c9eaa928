// Stand-in for work that runs its pending part on request.
package workers

interface PendingWork {
    fun runPending()
}
