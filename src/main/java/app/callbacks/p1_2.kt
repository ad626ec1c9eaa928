package app.callbacks

import android.view.View

/** Insets holder shared by the views that use it: [t] is its insets listener, [s] counts the users. */
class p1_2(val t: View.OnAttachStateChangeListener) {
    var s = 0
}
