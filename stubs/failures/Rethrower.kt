// Stand-in for the runtime's helper that rethrows a caught failure.
package failures

object Rethrower {
    @JvmStatic
    fun propagate(failure: Throwable) {
        throw failure
    }
}
