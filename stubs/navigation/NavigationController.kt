// Stand-in for the navigation library's controller: the state its saved-state restore writes.
package navigation

import android.content.Context
import android.os.Bundle
import android.os.Parcelable

class NavigationController(@JvmField val context: Context) {
    @JvmField var navigatorState: Bundle? = null
    @JvmField var backStackParcels: Array<Parcelable>? = null
    @JvmField val destinationStackIds = HashMap<Int, String>()
    @JvmField val savedStacks = HashMap<String, ArrayDeque<SavedEntryState>>()
    @JvmField var deepLinkHandled = false
}
