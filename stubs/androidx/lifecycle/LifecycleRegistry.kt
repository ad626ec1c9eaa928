// Stand-in for androidx.lifecycle's registry that receives lifecycle events.
package androidx.lifecycle

interface LifecycleRegistry {
    fun e(event: u_2)
}
