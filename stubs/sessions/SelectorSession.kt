// Stand-in for a selector session with its callback.
package sessions

import selectors.SelectorCallback

class SelectorSession(private val cb: SelectorCallback) {
    fun getCallback(): SelectorCallback = cb
}
