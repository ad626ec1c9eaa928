// Stand-in for the callback of a selector request or session.
package selectors

interface SelectorCallback {
    fun onError(failure: SelectorException)
}
