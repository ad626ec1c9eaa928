/*
 * users starts at zero. CaptureDisposable kind 0 lowers it and detaches listener when it reaches
 * zero.
 */
package app.callbacks

import android.view.View

/** Insets holder shared by the views that use it: [listener] is its insets listener, [users] counts the users. */
class InsetsHolder(val listener: View.OnAttachStateChangeListener) {
    var users = 0
}
