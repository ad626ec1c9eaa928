// Stand-in for the selector's failure.
package selectors

class SelectorException(message: String) : Exception(message)
