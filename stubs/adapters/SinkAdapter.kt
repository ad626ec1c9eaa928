// Stand-in for the plugin's sink adapter: forwards each event to the sink it wraps.
package adapters

import messaging.EventOutput

class SinkAdapter(kind: Int, private val sink: EventOutput) : EventOutput {
    override fun send(event: Any?) = sink.send(event)
}
