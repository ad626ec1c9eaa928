// Stand-in for a source controller's update listener.
package sources

interface SourceListener {
    fun onUpdate()
}
