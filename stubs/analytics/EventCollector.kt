// Stand-in for the media player's analytics collector.
package analytics

import java.io.Flushable

interface EventCollector {
    val listeners: Flushable

    fun eventTime(): Any?

    fun send(eventTime: Any?, eventType: Int, dispatch: EventDispatch)
}
