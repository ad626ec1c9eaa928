// Stand-in for androidx.lifecycle's saved-state handle: the provider of its saved state.
package androidx.lifecycle

import savedstate.SavedStateProvider

class h1_2(@JvmField val e: SavedStateProvider)
