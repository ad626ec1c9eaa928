// Stand-in for the media player's noisy-audio receiver.
package audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AudioReceiver(val owner: ReceiverRegistration, val listener: AudioListener) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
