/*
 * Exercises CaptureFunction operations that need no Android runtime: placement values, change
 * callbacks, pointer selection, sheet semantics, progress drawing, caches, shutdown paths,
 * navigation and transition bookkeeping. Each call builds a CaptureFunction from a target, an
 * operation number and an extra value, then invokes it with an optional argument. Checks compare
 * the target's fields, the return value or a CaptureDisposable's kind, owner and value. Operations
 * that close something take a nullable cause, and each check runs both the null case and a failure
 * case.
 */
package app.callbacks

import org.junit.Assert.*
import org.junit.Test
import java.util.concurrent.CancellationException

class CaptureFunctionTest {
    private fun run(target: Any, op: Int, extra: Any?, arg: Any? = null) = CaptureFunction(target, op, extra).invoke(arg)

    @Test fun placement() {
        val p = w1.r0_2()
        // Operation 2 sets z to the given 1 and leaves x and y at 0.
        run(p, 2, d1.p_2(1f)); assertEquals(Triple(0, 0, 1f), Triple(p.x, p.y, p.z))
        run(p, 9, j1.n_2(2f), w1.q0_2()); assertEquals(2f, p.z)
        run(p, 10, j1.q0_2(3f), w1.q0_2()); assertEquals(3f, p.z)
        run(p, 25, w.v_2(r0.y0_2(4f))); assertEquals(4f, p.z)
    }

    @Test fun valueCallbacks() {
        val seen = ArrayList<Any?>(); val cb = { x: Any? -> seen.add(x) }
        val v = m2.t_2(m2.t_2.Text("a"))
        run(v, 3, cb, m2.t_2(m2.t_2.Text("a")))
        run(v, 3, cb, m2.t_2(m2.t_2.Text("b")))
        run(r0.y0_2(null), 4, cb, i1.c_2(5))
        run(r0.y0_2(g2.v_2(10)), 4, cb, i1.c_2(5))
        // Operation 3 fires only when the new value differs, so the equal "a" is skipped;
        // operation 4 fires only with a non-null state, giving 10 + 5 = 15.
        assertEquals(listOf(m2.t_2(m2.t_2.Text("b")), 15L), seen)
        val sink = r0.u_2(); val obs = u.t_2()
        run(sink, 21, obs, "x"); run(sink, 21, null, "y")
        // Operation 21 always appends to the sink, and also to the observer when one is given.
        assertEquals(listOf("x", "y"), sink.a); assertEquals(listOf("x"), obs.b)
    }

    @Test fun pointerSelection() {
        val field = h0.x1_2(h0.n0.Selection, null, "layout")
        for ((text, state) in listOf("" to field, "t" to null, "t" to field)) {
            val m = j0.g0_2(state, m2.t_2(m2.t_2.Text(text)))
            val change = t1.r_2(7)
            run(nf.c_2(m), 8, object : j0.l {}, change)
            // The change is consumed only with a non-null state and non-empty text, and only then
            // is the selection set to 7.
            assertEquals(state != null && text != "", change.consumed)
            assertEquals(if (change.consumed) 7L else null, m.selection)
        }
    }

    @Test fun sheetSemantics() {
        val scope = zj.c_2()
        fun sheet(value: Any?, visible: Boolean, anchors: Map<Any?, Any?>) =
            k0.f3_2(k0.f3_2.Swipe(r0.y0_2(value), k0.f3_2.Anchors(anchors)), visible)
        val half = k0.g3_2.HalfExpanded
        // A hidden sheet gets no actions. HalfExpanded offers Dismiss and Expand; a HalfExpanded
        // anchor gives Dismiss and Collapse; otherwise only Dismiss.
        val cases = listOf(sheet(half, false, emptyMap()) to setOf<Any?>(), sheet(half, true, emptyMap()) to setOf("Dismiss", "Expand"),
            sheet(null, true, mapOf(half to 1f)) to setOf("Dismiss", "Collapse"), sheet(null, true, emptyMap()) to setOf("Dismiss"))
        for ((s, keys) in cases) {
            val sem = e2.j_2(); run(s, 11, scope, sem); assertEquals(keys, sem.a.keys)
        }
        val sem = e2.j_2(); val action = k0.w2(cases[0].first, scope, 1)
        run("title", 12, action, sem)
        assertEquals("title", sem.a["Text"])
        val click = (sem.a["OnClick"] as e2.a_2).b as a1.c_2
        // Operation 12 sets the title text and wraps the given action as the click handler.
        assertSame(action, click.b)
    }

    @Test fun progressDrawing() {
        for (size in listOf(0f, 10f)) {
            val s = l1.d_2(2f)
            run(r0.j2_2(j1.s_2(9)), 13, r0.j2_2(u2.e_2(size)), s)
            val half = s.W(k0.w3_2.f) / 2
            assertEquals(listOf(9L, s.W(k0.w3_2.d) - half, half * 2), s.circles[0].take(2) + (s.circles[0][2] as l1.h_2).a)
            // A second circle is drawn only for a size above 0, at 20 minus half the stroke.
            assertEquals(if (size > 0) listOf(listOf(9L, 20f - half, l1.g_2)) else listOf(), s.circles.drop(1))
        }
    }

    @Test fun insetsStateAndFontCache() {
        val state = k0.h3_2(r0.y0_2(null)); val insets = NodeInsets(); val c = NodeCoordinates()
        // Operation 14 stores an InsetsAtCoordinates equal to the given insets and coordinates.
        run(state, 14, insets, c); assertEquals(InsetsAtCoordinates(insets, c), state.a.value)
        val results = k2.b_2(); val req = l2.e0_2(null, l2.s_2(400), 0, null)
        val cache = ff.c_2(k9.c_2(), results)
        val kept = l2.g0_2("tf", true)
        run(cache, 16, req, kept); assertSame(kept, results.a(req))
        // Operation 16 caches a result whose flag is true and drops the cached entry for one whose
        // flag is false.
        run(cache, 16, req, l2.g0_2("tf2", false)); assertNull(results.a(req))
    }

    @Test fun dataStoreShutdown() {
        for (cause in listOf(null, IllegalStateException("x"))) {
            val queue = wj.e_2(); val acks = listOf(uj.k_2(), uj.k_2())
            acks.forEach { queue.queue.add(n4.n0(it)) }
            val done = a1.h_2()
            run(done, 17, lf.u_2(queue), cause)
            assertEquals(listOf(cause), done.a); assertEquals(true to cause, queue.closed to queue.cause)
            for (ack in acks) {
                val failure = (ack.a as uj.t_2).b
                // Each pending ack fails with the given cause, or with a CancellationException
                // when the cause is null.
                if (cause == null) assertTrue(failure is CancellationException) else assertSame(cause, failure)
            }
        }
    }

    @Test fun removalsAndShutdown() {
        val clock = r0.g_2(); val a = r0.f_2(); val b = r0.f_2()
        clock.w.addAll(listOf(a, b)); clock.y.set(2)
        run(clock, 18, a); assertEquals(2, clock.y.get())
        // Removing a leaves the counter at 2; removing b brings it to 0.
        run(clock, 18, b); assertEquals(0, clock.y.get())
        val reg = h5.b_2(); val k = uj.k_2(); reg.v.add(k)
        run(reg, 19, k); assertTrue(reg.v.isEmpty())
        for (cause in listOf(CancellationException(), IllegalStateException())) {
            val rec = r0.r1_2(r0.y0_2("Idle")); val runner = RuntimeException()
            run(rec, 20, runner, cause)
            assertSame(runner, rec.d); assertEquals(r0.o1_2.ShutDown, rec.r.value)
            // A cause that is not a cancellation is added to the runner as suppressed; a
            // cancellation is not.
            assertEquals(if (cause is CancellationException) 0 else 1, runner.suppressed.size)
        }
    }

    @Test fun navigation() {
        val start = v7.a0_2(3); val graph = v7.c0_2(1, start); val inner = v7.c0_2(2, start)
        inner.parent = graph
        val current = v7.a0_2(4).apply { parent = graph }
        val opts = v7.j0_2()
        run(inner, 23, v7.r_2(graph, current), opts)
        // When the current destination is in the graph, the options get 0, 0 and −1.
        assertEquals(listOf(0, 0, -1), listOf(opts.a.g, opts.a.h, opts.c))
        val other = v7.a0_2(5).apply { parent = v7.c0_2(6, start) }
        run(inner, 23, v7.r_2(graph, other), opts)
        // For a destination outside the graph, the options get 3, false and true.
        assertEquals(listOf(3, false, true), listOf(opts.c, opts.e, opts.f))
        assertEquals("You must call setGraph() before calling getGraph()",
            assertThrows(IllegalStateException::class.java) { run(inner, 23, v7.r_2(null, other), v7.j0_2()) }.message)

        val dest = v7.a0_2(7); val moved = v7.a0_2(8, mapOf("d" to 1)); val entry = v7.l(dest, mapOf("x" to 2))
        fun nav(to: v7.a0_2?) = object : v7.p0_2(v7.n_2(v7.r_2(graph, null))) {
            override fun navigate(d: v7.a0_2, args: Map<String, Any?>?, options: v7.i0_2?, extras: Any?) = to
        }
        assertSame(entry, run(nav(dest), 24, null, entry))
        assertNull(run(nav(null), 24, null, entry))
        val made = run(nav(moved), 24, null, entry) as v7.l
        // When navigation moves to another destination, a new entry is built with the
        // destination's arguments merged with the entry's own.
        assertEquals(listOf(moved, mapOf("d" to 1, "x" to 2)), listOf(made.u, made.a()))
    }

    @Test fun transitionBookkeeping() {
        val owner = d0.t0_2(mutableListOf("k"))
        val n = run(owner, 1, "k") as CaptureDisposable
        // The disposable records the owner, kind 1 and the removed value.
        assertTrue(owner.c.isEmpty()); assertEquals(listOf(owner, 1, "k"), listOf(n.owner, n.kind, n.value))
        val sizes = w.n_2(mapOf("A" to r0.j2_2(u2.k_2(1)), "B" to r0.j2_2(u2.k_2(2))))
        val spec = x.a0_2(9f, null); val got = ArrayList<Any?>()
        val transform = w.r0_2 { a, b -> got.add(a); got.add(b); spec }
        assertSame(spec, run(sizes, 26, w.m_2(r0.j2_2(transform)), x.y0_2("A", "B")))
        // The transform receives the sizes stored for A and B, in that order.
        assertEquals(listOf(u2.k_2(1), u2.k_2(2)), got)
        // With no transform and an unknown target C, operation 26 returns this fixed default spec.
        assertEquals(x.e_2.p(0f, null, 7), run(sizes, 26, w.m_2(r0.j2_2(null)), x.y0_2("A", "C")))
        val ts = x.h0_2(r0.y0_2(false)); val anim = x.f0_2()
        assertEquals(3, (run(ts, 27, anim) as CaptureDisposable).kind)
        assertEquals(listOf(anim), ts.a.list); assertEquals(true, ts.b.value)
        val parent = x.c1_2(); val child = x.c1_2()
        assertEquals(4, (run(parent, 28, child) as CaptureDisposable).kind); assertEquals(listOf(child), parent.i)
        assertEquals(5, (run(parent, 29, x.x0_2()) as CaptureDisposable).kind)
        // Operations 27, 28, 29 and 7 return disposables of kinds 3, 4, 5 and 2.
        assertEquals(2, (run(r0.y0_2(null), 7, a0.l()) as CaptureDisposable).kind)
    }
}
