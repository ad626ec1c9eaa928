// Stand-in for the text toolkit's input session: controller, queued commands and frame callback.
package textinput

import keyboard.KeyboardController

class TextInputSession(val controller: KeyboardController, val commands: CommandVector) {
    var frameCallback: Any? = null
}
