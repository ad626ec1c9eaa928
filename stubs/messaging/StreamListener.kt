// Stand-in for the plugin's event stream handler.
package messaging

interface StreamListener {
    fun setListener(sink: EventOutput)

    fun onCancel()
}
