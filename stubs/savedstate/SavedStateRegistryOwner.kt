// Stand-in for androidx.savedstate's registry owner: gives the state restored under a key.
package savedstate

import android.os.Bundle

fun interface SavedStateRegistryOwner {
    fun restoredStateForKey(key: String): Bundle?
}
