/*
 * A Function0 whose invoke computes its result by kind. An unknown kind throws
 * IllegalArgumentException.
 */
package app.dispatch

import androidx.lifecycle.m1_2
import androidx.lifecycle.w1_2

/**
 * A deferred action chosen by kind over a target. Kind 2 gives the saved-state handles view
 * model of a view-model store owner, creating it in the owner's store on first use.
 */
class ActionWrapper(@JvmField val kind: Int, @JvmField val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // getOrPut hands back the model already stored under this key, so repeated invokes share
        // one instance. A new m1_2 is built only when the key is absent.
        2 -> (target as w1_2).viewModelStore.getOrPut("androidx.lifecycle.internal.SavedStateHandlesVM") { m1_2() }
        else -> throw IllegalArgumentException("Unknown action kind $kind")
    }
}
