// Stand-in for a token request with its listeners.
package tokens

import listeners.TokenListener

class TokenRequest(val callbacks: ArrayList<TokenListener>)
