// Stand-in for the token failure, named after its error.
package tokens

class TokenException(error: TokenError) : Exception(error.name)
