/*
 * Supplies saved state for handles kept in the map t of a lazily built m1_2. b() merges any state
 * the registry restored under a fixed key into c and marks it restored. saveState() copies c,
 * overlays each handle's own bundle, then clears the flag so that a later b() merges again.
 */
package androidx.lifecycle

import android.os.Bundle
import app.dispatch.ActionWrapper
import savedstate.SavedStateProvider
import savedstate.SavedStateRegistryOwner

class l1_2(
    val a: SavedStateRegistryOwner,
    viewModelStoreOwner: w1_2
) : SavedStateProvider {
    var c: Bundle? = null
    /**
     * True between b() and the next saveState(), so that b() does not merge the registry state
     * twice.
     */
    var b: Boolean = false
    @Suppress("UNCHECKED_CAST")
    public final val d: Lazy<m1_2> = lazy(ActionWrapper(2, viewModelStoreOwner) as () -> m1_2)

    override fun saveState(): Bundle {
        val out: Bundle = Bundle()
        val restoredState: Bundle? = this.c
        if (restoredState != null) {
            out.putAll(restoredState)
        }
        for (entry in d.value.t.entries) {
            val savedState: Bundle? = entry.value.e.saveState()
            if (savedState != Bundle.EMPTY) {
                out.putBundle(entry.key, savedState)
            }
        }
        b = false
        return out
    }

    public fun b() {
        if (b) {
            return
        }
        val savedState: Bundle? =
            a.restoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider")
        val comboState: Bundle = Bundle()
        val restoredState: Bundle? = this.c
        if (restoredState != null) {
            comboState.putAll(restoredState)
        }
        if (savedState != null) {
            comboState.putAll(savedState)
        }
        this.c = comboState
        b = true
        d.value
    }
}
