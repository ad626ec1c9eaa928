// Stand-in for a selector request with its callback.
package requests

import selectors.SelectorCallback

class SelectorRequest(private val cb: SelectorCallback) {
    fun getCallback(): SelectorCallback = cb
}
