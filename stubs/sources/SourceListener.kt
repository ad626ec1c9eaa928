// Stand-in for a source controller's update listener.
package sources

fun interface SourceListener {
    fun onUpdate()
}
