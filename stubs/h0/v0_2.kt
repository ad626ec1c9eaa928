// Stand-in for the UI toolkit's key matcher.
package h0

object v0_2 {
    fun l(keyCode: Int, e: android.view.KeyEvent) = e.keyCode == keyCode
}
