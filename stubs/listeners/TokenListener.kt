// Stand-in for a token request's listener.
package listeners

import tokens.TokenException

fun interface TokenListener {
    fun onFailure(failure: TokenException)
}
