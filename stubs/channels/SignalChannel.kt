// Stand-in for the runtime's signal channel: keeps every value signalled.
package channels

class SignalChannel {
    @JvmField val signals = ArrayList<Any?>()

    fun signal(value: Any?) {
        signals.add(value)
    }
}
