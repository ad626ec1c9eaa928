// Stand-in for the media player's input check: fails with the message when the condition is false.
package validation

object Checks {
    @JvmStatic
    fun checkInput(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
