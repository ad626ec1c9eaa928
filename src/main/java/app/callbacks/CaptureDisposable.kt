/*
 * Undoes one capture registration, chosen by kind. Owner and value are cast to each kind's type,
 * and a mismatch throws ClassCastException.
 */
package app.callbacks

import android.view.View

/** Disposable handed back for what a capture of [kind] registered or removed on [owner]; [dispose] undoes it. */
class CaptureDisposable(val owner: Any, val kind: Int, val value: Any?) {
    /**
     * Kind 0 drops one user of the insets holder, and the last one takes its listeners off the view; kind 1 puts the
     * removed entry back; kinds 3 and 4 remove the animation and the child that were added. Kinds 2 and 5 registered
     * nothing.
     */
    fun dispose() {
        when (kind) {
            0 -> {
                val holder = owner as InsetsHolder
                val view = value as View
                // The count drops before the zero test, so only the last user's dispose takes the
                // listeners off the view. A second dispose of the same object drops it again,
                // below zero, and the teardown does not repeat.
                holder.users--
                if (holder.users == 0) {
                    u3.i0_2.l(view, null)
                    view.removeOnAttachStateChangeListener(holder.listener)
                    u3.q0_2.o(view, null)
                }
            }
            1 -> (owner as d0.t0_2).c.add(value)
            3 -> (owner as x.h0_2).a.list.remove(value)
            4 -> (owner as x.c1_2).i.remove(value)
        }
    }
}
