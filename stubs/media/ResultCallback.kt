// Stand-in for the media player's result consumer.
package media

fun interface ResultCallback {
    fun accept(value: Any?)
}
