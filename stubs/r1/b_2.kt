// Stand-in for the UI toolkit's key event wrapper.
package r1

class b_2(val a: android.view.KeyEvent)
