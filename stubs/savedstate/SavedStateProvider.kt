// Stand-in for androidx.savedstate's provider of a component's saved state.
package savedstate

import android.os.Bundle

fun interface SavedStateProvider {
    fun saveState(): Bundle
}
