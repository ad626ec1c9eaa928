// Stand-in for the text input commands.
package m2

enum class v_2 { ShowKeyboard }
