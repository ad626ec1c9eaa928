/*
 * Exercises CaptureFunction operations that need Android views, key events, typefaces and motion
 * events, under Robolectric. Each call builds a CaptureFunction from a target, an operation number
 * and an extra value, then invokes it with an optional argument. Registrations return a
 * CaptureDisposable, and disposing it reverses the registration. Other operations return a Boolean
 * for key handling, a resolved font, or nothing.
 */
package app.callbacks

import android.graphics.Typeface
import android.view.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.InputDeviceBuilder
import org.robolectric.shadows.ShadowInputEvent
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class CaptureFunctionAndroidTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun run(target: Any, op: Int, extra: Any?, arg: Any? = null) = CaptureFunction(target, op, extra).invoke(arg)

    /**
     * Counts applied insets; the animation and attach callbacks do nothing beyond what the
     * interfaces require.
     */
    class L : WindowInsetsAnimation.Callback(DISPATCH_MODE_STOP), View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
        var applied = 0
        override fun onProgress(i: WindowInsets, a: MutableList<WindowInsetsAnimation>) = i
        override fun onApplyWindowInsets(v: View, i: WindowInsets) = i.also { applied++ }
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {}
    }

    @Test fun insets() {
        val l = L(); val holder = InsetsHolder(l); val view = View(ctx)
        run(holder, 0, view)
        view.dispatchApplyWindowInsets(WindowInsets.Builder().build())
        view.setOnApplyWindowInsetsListener(null)
        assertEquals(0, (run(holder, 0, view) as CaptureDisposable).kind)
        view.dispatchApplyWindowInsets(WindowInsets.Builder().build())
        // The listener was cleared between the two dispatches, and the second registration only
        // raised users to 2, so L saw one dispatch.
        assertEquals(listOf(1, 2), listOf(l.applied, holder.users))
    }

    @Test fun disposeUndoesRegistration() {
        val l = L(); val holder = InsetsHolder(l); val view = View(ctx)
        val users = listOf(run(holder, 0, view), run(holder, 0, view)).map { it as CaptureDisposable }
        val counts = users.map { it.dispose(); view.dispatchApplyWindowInsets(WindowInsets.Builder().build()); listOf(holder.users, l.applied) }
        // The listener keeps forwarding while users is above 0: after the first dispose one
        // dispatch still reaches L, and after the second none does.
        assertEquals(listOf(listOf(1, 1), listOf(0, 1)), counts)
        val owner = d0.t0_2(mutableListOf("k", "j"))
        val ts = x.h0_2(r0.y0_2(false)); val parent = x.c1_2()
        val handles = listOf("k", "j").map { run(owner, 1, it) } + List(2) { run(ts, 27, x.f0_2()) } + List(2) { run(parent, 28, x.c1_2()) }
        // Operation 1 removes each key from owner.c at once, while operations 27 and 28 each add
        // their value.
        assertEquals(listOf(0, 2, 2), listOf(owner.c.size, ts.a.list.size, parent.i.size))
        handles.forEach { (it as CaptureDisposable).dispose() }
        // Disposing reverses each registration: the keys come back, and the added entries are
        // removed.
        assertEquals(listOf(setOf("k", "j"), emptyList<Any>(), emptyList<Any>()), listOf(owner.c.toSet(), ts.a.list, parent.i))
    }

    @Test fun keys() {
        val field = h0.x1_2(h0.n0.Selection, null, null)
        val m = j0.g0_2(field, m2.t_2(m2.t_2.Text("")))
        m.selection = "s"
        assertEquals(false, run(field, 5, m, r1.b_2(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))))
        // Back is handled on ACTION_UP, not on ACTION_DOWN, and handling it clears the selection.
        assertEquals(true, run(field, 5, m, r1.b_2(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))))
        assertNull(m.selection)

        val platform = z1.a1_2.Platform()
        val text = h0.x1_2(h0.n0.Selection, z1.a1_2(z1.a1_2.Service(AtomicReference("s"), platform)), null)
        val focus = h1.g_2()
        fun key(code: Int, id: Int) = run(focus, 6, text, r1.b_2(KeyEvent(KeyEvent.ACTION_DOWN, code).also {
            Shadow.extract<ShadowInputEvent>(it).setDevice(InputDeviceBuilder.newBuilder().setId(id).setSources(InputDevice.SOURCE_DPAD).build())
        }))
        // DPAD_CENTER (23) is handled, and ENTER (66) is not.
        assertEquals(listOf(true, false), listOf(19, 20, 21, 22, 23, 66).map { key(it, 7) }.drop(4))
        // A key from device id −1 is not handled.
        assertEquals(false, key(19, -1))
        // Each of the four DPAD direction keys, 19 to 22, records one value in focus.a.
        assertEquals(listOf(5, 6, 3, 4), focus.a)
        // Across all the keys, exactly one ShowKeyboard request is sent.
        assertEquals(listOf(m2.v_2.ShowKeyboard), platform.sent)
    }

    @Test fun fonts() {
        val ise = IllegalStateException::class.java
        val w = listOf(200, 500, 900, 600).map { l2.z_2(0, l2.s_2(it), if (it == 600) 1 else 0, null) }
        val cache = l2.j_2.Cache(k2.b_2(), k2.c_2(), k9.c_2())
        w.forEach { cache.u.b(l2.e_2(it), l2.d_2(it.b.t)) }
        val r = l2.j_2(l2.j_2.Loader(ctx), l2.j_2.Adapter(cache, zj.c_2()), nf.c_2(l2.x_2()), { "default" })
        fun font(family: Any?, weight: Int, style: Int = 0) = (run(r, 15, l2.e0_2(family, l2.s_2(weight), style, null), { _: Any? -> }) as l2.g0_2?)?.v
        val all = l2.l(w)
        // With weights 200, 500, 900 and an italic 600: 500 is exact, 300 falls to 200, 700 rises
        // to 900, 450 picks 500, and both italic requests resolve to 600, the only italic.
        assertEquals(listOf(500, 200, 900, 500, 600, 600), listOf(font(all, 500), font(all, 300), font(all, 700), font(all, 450),
            font(all, 600, 1), font(all, 400, 1)))
        // An empty family list resolves to the default supplier's value.
        assertEquals("default", font(l2.l(emptyList<Any>()), 400))
        val missing = l2.z_2(0, l2.s_2(100), 0, null)
        cache.v.d(l2.e_2(missing), l2.d_2(null))
        // A font whose cache entry holds null resolves to null.
        assertNull(font(l2.l(listOf(missing)), 100))
        // A font with no cache entry throws IllegalStateException.
        val e = assertThrows(ise) { font(l2.l(listOf(l2.z_2(0, l2.s_2(300), 0, null))), 300) }
        assertTrue(e.message!!.startsWith("Unable to load font"))
        assertTrue(font(null, 700) is Typeface && font(l2.t_2("serif"), 400) is Typeface)
        assertSame(Typeface.MONOSPACE, font(l2.u_2(l2.u_2.Loaded(Typeface.MONOSPACE)), 400))
        // A family of an unsupported type throws as well.
        assertThrows(ise) { font("other", 400) }
    }

    @Test fun motionFilter() {
        val d = b1.c0_2(); val seen = ArrayList<Int>()
        for ((action, answer) in listOf(MotionEvent.ACTION_DOWN to true, MotionEvent.ACTION_MOVE to false)) {
            run(d, 22, t1.w_2 { seen.add((it as MotionEvent).actionMasked); answer }, MotionEvent.obtain(0, 0, action, 0f, 0f, 0))
        }
        assertEquals(2, d.u_3)
        run(d, 22, t1.w_2 { false }, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The counter rises once per event, including the last one, whose callback records
        // nothing.
        assertEquals(3, d.u_3); assertEquals(listOf(0, 2), seen)
    }
}
