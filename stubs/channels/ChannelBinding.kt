// Stand-in for the plugin's event channel: binds a handler on the messenger under the channel name.
package channels

import codecs.StandardCodec
import messaging.Messenger

class ChannelBinding(
    @JvmField val messenger: Messenger,
    @JvmField val name: String,
    codec: StandardCodec,
    kind: Int,
) {
    fun setHandler(handler: Any?) {
        messenger.handlers[name] = handler
    }
}
