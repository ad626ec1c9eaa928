// Stand-in for the plugin's queuing event sink: holds events until a sink is attached, then drains them into it.
package events

import adapters.SinkAdapter

class QueuedSink(kind: Int) {
    @JvmField
    var sink: SinkAdapter? = null

    @JvmField
    val events = ArrayList<Any?>()

    fun drain() {
        val target = sink ?: return
        for (event in events) target.send(event)
        events.clear()
    }
}
