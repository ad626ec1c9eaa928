// Stand-in for the plugin messenger's event sink.
package messaging

fun interface EventOutput {
    fun send(event: Any?)
}
