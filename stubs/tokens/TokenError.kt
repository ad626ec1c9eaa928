// Stand-in for the token error codes.
package tokens

enum class TokenError { TOKEN_TIMEOUT }
