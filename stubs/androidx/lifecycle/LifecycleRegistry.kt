// Stand-in for androidx.lifecycle's registry that receives lifecycle events.
package androidx.lifecycle

fun interface LifecycleRegistry {
    fun e(event: Lifecycle.Event)
}
