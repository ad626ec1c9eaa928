// Stand-in for the text toolkit's vector of queued commands.
package textinput

class CommandVector(val content: Array<Any?>, var size: Int) {
    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
