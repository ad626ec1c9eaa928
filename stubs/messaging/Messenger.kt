// Stand-in for the video player plugin's binary messenger: keeps the handler set on each channel name.
package messaging

class Messenger {
    @JvmField
    val handlers = HashMap<String, Any?>()
}
