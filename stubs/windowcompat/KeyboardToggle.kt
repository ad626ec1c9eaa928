// Stand-in for the window insets controller that shows or hides the keyboard.
package windowcompat

interface KeyboardToggle {
    fun show()

    fun hide()
}
