/*
 * Gives content a state entry per key that lasts across renders. This class never removes entries.
 */
package app.dispatch

import composables.ComposableBlock
import runtime.ComposeContext

/**
 * Keeps one StateEntry per key in its map and runs content for a key with that key's entry, so
 * content shown again under the same key finds the same state.
 */
class StateHolder(@JvmField val states: MutableMap<Any?, Any?>) {
    fun provide(key: Any?, content: ComposableBlock, composer: ComposeContext, flags: Int) {
        // getOrPut creates an entry only the first time a key is seen, a null key included. The
        // caller's map keeps it afterwards.
        val entry = states.getOrPut(key) { StateEntry() }
        content.render(key, entry, composer, flags)
    }
}
