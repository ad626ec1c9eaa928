// Stand-in for the text toolkit's text input commands.
package textinput

enum class TextInputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }
