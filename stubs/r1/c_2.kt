// Stand-in for the UI toolkit's key event type and typeface synthesis helpers; this host applies no synthesis and keeps the typeface.
package r1

import android.view.KeyEvent

object c_2 {
    fun F(e: KeyEvent) = when (e.action) {
        KeyEvent.ACTION_UP -> 1
        KeyEvent.ACTION_DOWN -> 2
        else -> 0
    }

    fun g0(synthesis: Any?, typeface: Any, font: Any, weight: l2.s_2, style: Int) = typeface
}
