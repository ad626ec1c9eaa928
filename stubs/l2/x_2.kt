// Stand-in for the platform typeface resolver.
package l2

import android.graphics.Typeface

class x_2 {
    fun e(w: s_2, style: Int): Typeface = Typeface.create(Typeface.DEFAULT, w.t, style == 1)
    fun d(f: t_2, w: s_2, style: Int): Typeface = Typeface.create(Typeface.create(f.a, Typeface.NORMAL), w.t, style == 1)
}
