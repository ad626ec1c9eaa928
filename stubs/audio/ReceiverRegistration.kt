// Stand-in for the media player's noisy-audio manager: context, receiver and active flag.
package audio

class ReceiverRegistration(val context: Any) {
    var receiver: Any? = null
    var active = false
}
