// Stand-in for the callback of a selector request or session.
package selectors

fun interface SelectorCallback {
    fun onError(failure: SelectorException)
}
