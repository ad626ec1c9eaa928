/*
 * Bundles many unrelated one-argument callbacks into one class: invoke switches on opcode, casts
 * target and extra to the types that branch expects, and casts the call argument the same way.
 * Several branches register or add something and return a CaptureDisposable that holds the same
 * objects with its own opcode. Other branches handle key, pointer or motion events, fill
 * semantics, draw, place children, pick navigation options or animation specs. The largest branch
 * resolves a font request by style and weight, reading and writing a shared typeface cache under
 * its lock, with a platform resolver as the fallback.
 */
package app.callbacks

import android.graphics.Typeface
import android.os.Build
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import h0.x1_2
import java.util.ArrayList
import java.util.concurrent.CancellationException
import k0.f3_2
import k0.g3_2
import k0.h3_2
import k0.w2
import k0.w3_2
import r0.j2_2

/**
 * Single-argument callback whose behaviour is selected by [opcode]; [target] and [extra]
 * are the values captured for that behaviour.
 */
class CaptureFunction (
    val target: Any,
    val opcode: Int,
    val extra: Any?
) : (Any?) -> Any? {

    /**
     * Every branch casts without checks, so the creator of a CaptureFunction must pair each opcode
     * with the exact types that branch reads; a mismatch throws ClassCastException at the first
     * cast. The argument is ignored by branches 0, 1, 2, 7, 9 and 10 and by every branch from 25
     * on except 26.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) : Any? {
        // The result type depends on the branch: Unit for side-effect branches, a Boolean for the
        // key handlers 5 and 6, a CaptureDisposable for registration branches, and a computed
        // value or null for 15, 23, 24 and 26.
        return when (opcode) {
            // Counts the users of one InsetsHolder. Setup runs only when the count is 0, and the
            // count rises on every call. For example, the first call sees 0, installs the listener
            // and leaves 1, and a second call skips setup and leaves 2.
            0 -> {
                val holder = target as InsetsHolder
                val view = extra as View
                val listener = holder.listener
                // Install the insets listener only for the first user
                if (holder.users == 0) {
                    u3.i0_2.l(view, listener)
                    // requestApplyInsets is called only for a view that is already attached. The
                    // same listener is also registered for attach-state changes on the next lines.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    u3.q0_2.o(view, listener)
                }
                // The increment comes after setup, so this call is counted whether or not it did
                // the setup.
                holder.users++
                CaptureDisposable(holder, 0, view)
            }

            // Calls remove(extra) on the owner's collection c before building the
            // CaptureDisposable tagged 1, so removal happens when this callback runs, not later.
            1 -> {
                val owner = target as d0.t0_2
                owner.c.remove(extra)
                CaptureDisposable(owner, 1, extra)
            }

            // Places the placeable at offset 0,0, with the z-index taken from field G of extra.
            2 -> {
                val placeable = target as w1.r0_2
                val zIndex = (extra as d1.p_2).G
                w1.q0_2.c(placeable, 0, 0, zIndex)
                Unit
            }

            // Calls the extra callback only when the new value is not equal, by equals, to the
            // captured target. An unchanged value causes no call.
            3 -> {
                val value = arg as m2.t_2
                if ((target as m2.t_2) != value) {
                    (extra as (Any?) -> Any?).invoke(value)
                }
                Unit
            }

            // Takes the position from the argument. When the layout held in the captured state is
            // null, nothing is called. Otherwise the extra callback receives layout.m(position).
            4 -> {
                val position = (arg as i1.c_2).a
                val layout = (target as r0.y0_2).value as g2.v_2?
                if (layout != null) {
                    (extra as (Any?) -> Any?).invoke(layout.m(position))
                }
                Unit
            }

            5 -> {
                // Returns true, handling the back key, only while the captured state's a() is
                // Selection and F(keyEvent) is 1. Then e(null) is called on the manager in extra.
                // Every other case returns false.
                val keyEvent = (arg as r1.b_2).a
                if ((target as x1_2).a() == h0.n0.Selection && keyEvent.keyCode == KeyEvent.KEYCODE_BACK &&
                    r1.c_2.F(keyEvent) == 1
                ) {
                    (extra as j0.g0_2).e(null)
                    true
                } else {
                    false
                }
            }

            // Handles D-pad keys only. Up, down, left and right call c on the focus manager with
            // 5, 6, 3 and 4, and each of those branches returns what c returns. The center key
            // returns true, and any other key returns false.
            6 -> {
                val keyEvent = (arg as r1.b_2).a
                val focusManager = target as h1.e_2
                // KeyEvent.getDevice returns null when the event has no input device. Such events,
                // virtual devices, devices without the D-pad source, and events where F is not 2
                // all return false.
                val device = keyEvent.device
                // Only physical D-pad key events move focus
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && !device.isVirtual &&
                    r1.c_2.F(keyEvent) == 2
                ) {
                    // Each branch returns whatever c returns for its direction.
                    if (h0.v0_2.l(KeyEvent.KEYCODE_DPAD_UP, keyEvent)) {
                        (focusManager as h1.g_2).c(5)
                    } else if (h0.v0_2.l(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent)) {
                        (focusManager as h1.g_2).c(6)
                    } else if (h0.v0_2.l(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent)) {
                        (focusManager as h1.g_2).c(3)
                    } else if (h0.v0_2.l(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent)) {
                        (focusManager as h1.g_2).c(4)
                    } else if (h0.v0_2.l(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent)) {
                        // For the center key, ShowKeyboard is sent through a only when an input
                        // session exists and its b reference holds a value. The branch still
                        // returns true when neither is present.
                        val inputSession = (extra as x1_2).c
                        if (inputSession != null) {
                            val session = (inputSession as z1.a1_2).a
                            if (session.b.get() != null) {
                                session.a.a(m2.v_2.ShowKeyboard)
                            }
                        }
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            // Builds a CaptureDisposable tagged 2 over the captured state and extra. Nothing else
            // runs first.
            7 -> {
                CaptureDisposable(target as r0.y0_2, 2, extra as a0.l)
            }

            // Acts only when the manager's text is non-empty, the field state d exists, and its
            // d() is non-null. In that case g0_2.a is called with the pointer position and the
            // captured adjustment, and pointerChange.a() is called afterwards.
            8 -> {
                val pointerChange = arg as t1.r_2
                val handler = target as nf.c_2
                val position = pointerChange.c
                val adjustment = extra as j0.l
                val manager = handler.u as j0.g0_2
                val fieldState = manager.d
                // For example, empty text makes handled false, so neither the call to a on the
                // manager nor pointerChange.a() happens.
                val handled = if (manager.i().a.t.length != 0 && fieldState != null && fieldState.d() != null) {
                    j0.g0_2.a(manager, manager.i(), position, false, false, adjustment, false)
                    true
                } else {
                    false
                }
                if (handled) {
                    pointerChange.a()
                }
                Unit
            }

            // Places the child at 0,0 through j rather than c as in branches 2 and 25. The z-index
            // comes from G of extra, and 4 is the last argument.
            9 -> {
                w1.q0_2.j(arg as w1.q0_2, target as w1.r0_2, 0, 0, (extra as j1.n_2).G, 4)
                Unit
            }

            // Same as branch 9, but the z-index comes from field Q of a different extra type.
            10 -> {
                w1.q0_2.j(arg as w1.q0_2, target as w1.r0_2, 0, 0, (extra as j1.q0_2).Q, 4)
                Unit
            }

            // Adds semantics only when sheetState.d() is true. It first registers w2 with code 1
            // through t_2.c. It then adds at most one more custom action: code 2 under key q_2
            // when the current value is HalfExpanded, or code 3 under key r when HalfExpanded is
            // only a key of d().a.
            11 -> {
                val semantics = arg as e2.w_2
                val scope = extra as zj.c_2
                val sheetState = target as f3_2
                val visible = sheetState.d()
                val swipeableState = sheetState.b
                if (visible) {
                    e2.t_2.c(w2(sheetState, scope, 1), semantics)
                    // Because this is an if/else-if, the code 2 and code 3 actions never both
                    // appear. When the state is not HalfExpanded and has no HalfExpanded key, only
                    // the code 1 action is added.
                    if (swipeableState.g.value == g3_2.HalfExpanded) {
                        val expandAction = w2(sheetState, scope, 2)
                        (semantics as e2.j_2).c(e2.i_2.q_2, e2.a_2(null, expandAction))
                    } else if (swipeableState.d().a.containsKey(g3_2.HalfExpanded)) {
                        val collapseAction = w2(sheetState, scope, 3)
                        (semantics as e2.j_2).c(e2.i_2.r, e2.a_2(null, collapseAction))
                    }
                }
                Unit
            }

            // Sets the target string on the semantics through t_2.e, then adds one action under
            // key i_2.b. That action wraps the captured w2 in a c_2 with code 15.
            12 -> {
                val semantics = arg as e2.w_2
                e2.t_2.e(semantics, target as String)
                val action = extra as w2
                val clickAction = a1.c_2(15, action)
                (semantics as e2.j_2).c(e2.i_2.b, e2.a_2(null, clickAction))
                Unit
            }

            // Makes up to two draw calls through d_2.m, both with the colour in target. The first
            // always runs, with the W(f) stroke style. The second runs only when the size in extra
            // is positive and uses style g_2.a.
            13 -> {
                val drawScope = arg as l1.d_2
                val strokeWidth = drawScope.W(w3_2.f)
                val color = target as j2_2
                val trackColor = (color.value as j1.s_2).a
                val radius = drawScope.W(w3_2.d)
                // Both calls get their radius minus half the stroke width. For example, W results
                // of 20 for d and 4 for f give a first radius of 20 - 2 = 18.
                val halfStroke = strokeWidth / 2
                l1.d_2.m(drawScope, trackColor, radius - halfStroke, 0L, l1.h_2(strokeWidth, 0.0f, 0, 0, 30), 108)
                val size = extra as j2_2
                if ((size.value as u2.e_2).t.compareTo(0f) > 0) {
                    l1.d_2.m(drawScope, (color.value as j1.s_2).a, drawScope.W((size.value as u2.e_2).t) - halfStroke,
                        0L, l1.g_2.a, 108)
                }
                Unit
            }

            // Replaces the state's value on every call with a new InsetsAtCoordinates that pairs
            // the captured insets with the coordinates passed in.
            14 -> {
                val coordinates = arg as NodeCoordinates
                val state = target as h3_2
                val insets = extra as NodeInsets
                state.a.value = InsetsAtCoordinates(insets, coordinates)
                Unit
            }

            // Resolves a font request. When the family is an l2.l, one font is chosen by style and
            // weight, loaded through the typeface cache and wrapped. For any other family, the
            // platform resolver further down is used. Null is returned when loading yields no
            // typeface, or when the platform resolver does not handle the family.
            15 -> {
                val onAsyncCompletion = arg as (Any?) -> Any?
                val resolver = target as l2.j_2
                val adapter = resolver.d
                val request = extra as l2.e0_2
                val loader = resolver.a
                val createDefaultTypeface = resolver.f
                val family = request.a
                // typefaceResult is null only when the family is not an l2.l. Inside that branch,
                // every path either returns from invoke or builds a non-null g0_2 or f0_2.
                val typefaceResult: Any? = if (family !is l2.l) {
                    null
                } else {
                    var fonts: List<*> = family.z
                    val weight = request.b
                    val style = request.c
                    // Exact pass: keeps every font whose weight and style both equal the request.
                    // Only if none does do the weight-band rules below run.
                    var matched = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        if ((font as l2.z_2).b == weight && font.c == style) {
                            matched.add(font)
                        }
                    }
                    // When nothing matches exactly, the list is narrowed to fonts of the requested
                    // style if any exist; otherwise all fonts stay candidates. One weight is then
                    // chosen by the rule for the requested weight's band.
                    if (matched.isEmpty()) {
                        val sameStyle = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i]
                            if ((font as l2.z_2).c == style) {
                                sameStyle.add(font)
                            }
                        }
                        if (!sameStyle.isEmpty()) {
                            fonts = sameStyle
                        }
                        val weightValue = weight.t
                        // Requests lighter than s_2.x use the light rule. Requests heavier than
                        // s_2.y use the heavy rule. Everything from x to y uses the middle rule
                        // further below.
                        if (weight.a(l2.s_2.x) < 0) {
                            // Light request: nearest lighter weight, else nearest heavier
                            var lighter: l2.s_2? = null
                            // One pass keeps the heaviest weight below the request in lighter, and
                            // the lightest weight above it in heavier. An exact weight sets both
                            // and stops the loop. For example, a request of 300 among 200, 500 and
                            // 600 gives lighter 200 and heavier 500.
                            var heavier: l2.s_2? = null
                            for (i in 0 until fonts.size) {
                                val candidate = (fonts[i] as l2.z_2).b
                                val candidateWeight = candidate.t
                                if (candidateWeight < weightValue) {
                                    if (lighter == null || candidateWeight > lighter.t) {
                                        lighter = candidate
                                    }
                                } else {
                                    // Inside this else, the weight is at least the request, so
                                    // this test is true only for an exact match.
                                    if (candidateWeight <= weightValue) {
                                        lighter = candidate
                                        heavier = candidate
                                        break
                                    }
                                    if (heavier == null || candidateWeight < heavier.t) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // The light rule keeps lighter and takes heavier only when there is no
                            // lighter font. For example, a 300 request with only 500 and 600
                            // chooses 500.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Collects every font with the chosen weight; several can share one.
                            // Only matched[0] is used later, so list order decides between them.
                            matched = ArrayList(fonts.size)
                            for (i in 0 until fonts.size) {
                                val font = fonts[i]
                                if ((font as l2.z_2).b == lighter) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            // Requests heavier than s_2.y use the heavy rule. Requests from x to y
                            // fall through to the middle rule.
                            val boldThreshold = l2.s_2.y
                            if (weight.a(boldThreshold) > 0) {
                                // Bold request: nearest heavier weight, else nearest lighter
                                var lighter: l2.s_2? = null
                                var heavier: l2.s_2? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as l2.z_2).b
                                    val candidateWeight = candidate.t
                                    if (candidateWeight < weightValue) {
                                        if (lighter == null || candidateWeight > lighter.t) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= weightValue) {
                                            lighter = candidate
                                            heavier = candidate
                                            break
                                        }
                                        if (heavier == null || candidateWeight < heavier.t) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                // The heavy rule prefers heavier and keeps lighter only when no
                                // font is at or above the request. For example, a 700 request
                                // among 400 and 600 picks 600.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as l2.z_2).b == lighter) {
                                        matched.add(font)
                                    }
                                }
                            } else {
                                // Regular request: search up to the bold threshold first
                                var lighter: l2.s_2? = null
                                // The middle rule first considers only fonts no heavier than
                                // s_2.y. It prefers the nearest weight at or above the request,
                                // else the nearest below it. For example, a 450 request among
                                // fonts of 400 and 500, both within that limit, picks 500.
                                var heavier: l2.s_2? = null
                                for (i in 0 until fonts.size) {
                                    val candidate = (fonts[i] as l2.z_2).b
                                    if (candidate.t <= boldThreshold.t) {
                                        val candidateWeight = candidate.t
                                        if (candidateWeight < weightValue) {
                                            if (lighter == null || candidateWeight > lighter.t) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= weightValue) {
                                                lighter = candidate
                                                heavier = candidate
                                                break
                                            }
                                            if (heavier == null || candidateWeight < heavier.t) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matched = ArrayList(fonts.size)
                                for (i in 0 until fonts.size) {
                                    val font = fonts[i]
                                    if ((font as l2.z_2).b == lighter) {
                                        matched.add(font)
                                    }
                                }
                                // matched is empty here only when no font has a weight at or below
                                // s_2.y. Both trackers then stayed null, and no font weight equals
                                // null.
                                if (matched.isEmpty()) {
                                    // Then search from the bold threshold upwards
                                    val minWeight: l2.s_2? = l2.s_2.y
                                    // minWeight is always set to s_2.y here, so the loop's filter
                                    // amounts to weight >= y. The same preference, nearest heavier
                                    // and then nearest lighter, is then applied among those
                                    // heavier fonts.
                                    var lighterAbove: l2.s_2? = null
                                    var heavierAbove: l2.s_2? = null
                                    for (i in 0 until fonts.size) {
                                        val candidate = (fonts[i] as l2.z_2).b
                                        if (minWeight == null || candidate.t >= minWeight.t) {
                                            val candidateWeight = candidate.t
                                            if (candidateWeight < weightValue) {
                                                if (lighterAbove == null || candidateWeight > lighterAbove.t) {
                                                    lighterAbove = candidate
                                                }
                                            } else {
                                                if (candidateWeight <= weightValue) {
                                                    lighterAbove = candidate
                                                    heavierAbove = candidate
                                                    break
                                                }
                                                if (heavierAbove == null || candidateWeight < heavierAbove.t) {
                                                    heavierAbove = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (heavierAbove != null) {
                                        lighterAbove = heavierAbove
                                    }
                                    matched = ArrayList(fonts.size)
                                    for (i in 0 until fonts.size) {
                                        val font = fonts[i]
                                        if ((font as l2.z_2).b == lighterAbove) {
                                            matched.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first matched font is loaded. Under lock w, the lookup checks u and
                    // then v. An entry found in either counts as cached even when it holds a null
                    // typeface, so a font whose load already failed is not tried again.
                    val typefaceCache = adapter.a
                    val resolved: Pair<Any?, Any?>
                    if (matched.size > 0) {
                        val font = matched[0] as l2.z_2
                        var typeface: Any? = null
                        val cached = synchronized(typefaceCache.w) {
                            val key = l2.e_2(font)
                            var entry = typefaceCache.u.a(key) as l2.d_2?
                            if (entry == null) {
                                entry = typefaceCache.v.a(key) as l2.d_2?
                            }
                            if (entry != null) {
                                typeface = entry.a
                                true
                            } else {
                                false
                            }
                        }
                        // Loading runs outside the lock. The lock is taken again only to store the
                        // result.
                        if (!cached) {
                            typeface = try {
                                val context = loader.t
                                if (font is l2.z_2) {
                                    val loaded = l3.l.a(context, font.a)!!
                                    // On API 26 (O) and later, the loaded typeface goes through
                                    // c0_2.a together with font.d and the context. Earlier
                                    // versions use it as loaded.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        l2.c0_2.a(loaded, font.d, context)
                                    } else {
                                        loaded
                                    }
                                } else {
                                    null
                                }
                            } catch (e: Exception) {
                                // Any exception during loading is rethrown as
                                // IllegalStateException naming the font, with the original as its
                                // cause. This includes the NullPointerException from !! when
                                // l3.l.a returns null.
                                throw IllegalStateException("Unable to load font $font", e)
                            }
                            val key = l2.e_2(font)
                            synchronized(typefaceCache.w) {
                                // A failed load is stored in v with a null entry, and a successful
                                // one in u. Either way, the next lookup for this font key finds an
                                // entry.
                                if (typeface == null) {
                                    typefaceCache.v.d(key, l2.d_2(null))
                                } else {
                                    typefaceCache.u.b(key, l2.d_2(typeface))
                                }
                            }
                        }
                        val loadedTypeface = typeface
                        // A null typeface makes invoke return null right here, after o5.e_2.j is
                        // called. The platform fallback below is skipped.
                        if (loadedTypeface == null) {
                            o5.e_2.j(font, "Unable to load font ")
                            return null
                        }
                        resolved = Pair(null, r1.c_2.g0(request.d, loadedTypeface, font, request.b, request.c))
                    } else {
                        // When no font was chosen, the request goes to the resolver's f to build a
                        // default typeface.
                        resolved = Pair(null, createDefaultTypeface.invoke(request))
                    }
                    val pending = resolved.first as List<*>?
                    val result = resolved.second
                    if (pending == null) {
                        l2.g0_2(result, true)
                    } else {
                        val asyncLoader = l2.c_2(pending, result, request, adapter.a, onAsyncCompletion, loader)
                        uj.c0_2.t(adapter.b, null, androidx.lifecycle.b_2(asyncLoader, null, 1), 1)
                        l2.f0_2(asyncLoader)
                    }
                }
                if (typefaceResult != null) {
                    return typefaceResult
                }
                // Fall back to the platform resolver
                val platformResolver = resolver.e.u as l2.x_2
                val platformFamily = request.a
                val platformStyle = request.c
                val platformWeight = request.b
                val platformResult: l2.g0_2? = if (platformFamily == null || platformFamily is l2.f_2) {
                    l2.g0_2(platformResolver.e(platformWeight, platformStyle), true)
                } else if (platformFamily is l2.t_2) {
                    l2.g0_2(platformResolver.d(platformFamily, platformWeight, platformStyle), true)
                } else if (platformFamily is l2.u_2) {
                    l2.g0_2(platformFamily.y.u_3 as Typeface, true)
                } else {
                    null
                }
                if (platformResult != null) {
                    return platformResult
                }
                // Reached only when the family is none of the types handled above, since every
                // other path has already returned.
                ck.b_2.h("Could not load font")
                null
            }

            // Under the cache's lock u, the result for the request is stored through b when
            // fontResult.a() is true. Otherwise c is called with the request.
            16 -> {
                val fontResult = arg as l2.h0_2
                val cache = target as ff.c_2
                val lock = cache.u as k9.c_2
                val request = extra as l2.e0_2
                synchronized(lock) {
                    val cacheable = fontResult.a()
                    val results = cache.v as k2.b_2
                    if (cacheable) {
                        results.b(request, fontResult)
                    } else {
                        results.c(request)
                    }
                }
                Unit
            }

            // Calls the captured handler with the throwable first, then calls f(false, throwable)
            // on the queue from extra. After that, every waiting message is completed through its
            // ack with a t_2 failure.
            17 -> {
                val throwable = arg as Throwable?
                (target as a1.h_2).invoke(throwable)
                val messageQueue = (extra as lf.u_2).w_3 as wj.e_2
                messageQueue.f(false, throwable)
                // Fail every update still waiting in the queue
                do {
                    // Each pass takes the next element from h() through wj.l.a. The loop ends at
                    // the first null.
                    val message = wj.l.a(messageQueue.h())
                    if (message != null) {
                        val ack = (message as n4.n0).b
                        // A null throwable becomes a CancellationException, so each ack always
                        // receives a non-null failure.
                        val failure = throwable
                            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        ack.U(uj.t_2(false, failure))
                    }
                } while (message != null)
                Unit
            }

            // Removes the awaiter from w under lock u. y is set to 0 only when that removal leaves
            // w empty.
            18 -> {
                val owner = target as r0.g_2
                val lock = owner.u
                val awaiter = extra as r0.f_2
                synchronized(lock) {
                    owner.w.remove(awaiter)
                    if (owner.w.isEmpty()) {
                        owner.y.set(0)
                    }
                }
                Unit
            }

            19 -> {
                removeListener(arg)
            }

            20 -> {
                shutdown(arg)
            }

            // Always passes the argument to w on the target. It reaches the observer's a only when
            // extra is not null.
            21 -> {
                (target as r0.u_2).w(arg)
                val observer = extra as u.t_2?
                observer?.a(arg)
                Unit
            }

            22 -> {
                val event = arg as MotionEvent
                val filter = extra as t1.w_2
                // On ACTION_DOWN, the filter's Boolean result sets dispatcher.u_3 to 2 when true
                // and 3 when false. Other actions still run the filter, but its result is dropped
                // and u_3 stays as it was.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val dispatcher = target as b1.c0_2
                    dispatcher.u_3 = if (filter.a.invoke(event) as Boolean) 2 else 3
                } else {
                    filter.a.invoke(event)
                }
                Unit
            }

            // Always sets the animations' g and h to 0. For a c_2 destination, it then walks the
            // ancestor chain. The options' c, e and f change only when the walk finds no match.
            23 -> {
                val options = arg as v7.j0_2
                val controller = extra as v7.r_2
                val animations = options.a
                animations.g = 0
                animations.h = 0
                val destination = target as v7.a0_2
                if (destination is v7.c0_2) {
                    // generateSequence starts with destination itself and stops when v7.b_2.y
                    // returns null. The chain therefore always has at least one element.
                    val ancestors = generateSequence<Any>(destination, v7.b_2.y).iterator()
                    // Pop up to the graph start unless the current destination's parent is in the hierarchy
                    while (true) {
                        if (!ancestors.hasNext()) {
                            val graph = controller.c
                            if (graph != null) {
                                options.c = qj.k_2.j(graph).id
                                options.e = false
                                options.f = true
                                break
                            }
                            // With no graph set on the controller, ck.b_2.h is called with this
                            // message and invoke returns null instead of Unit.
                            ck.b_2.h("You must call setGraph() before calling getGraph()")
                            return null
                        }
                        val ancestor = ancestors.next() as v7.a0_2
                        // The controller's f() is read again on each pass. If it is null, its
                        // parent is null, and a null never equals any ancestor because the
                        // sequence holds no nulls; the walk then runs to the graph case.
                        val current = controller.f()
                        if (ancestor == current?.parent) {
                            break
                        }
                    }
                }
                Unit
            }

            // Returns null when the entry has no destination or the navigator returns null. It
            // returns the same entry when the navigator lands on that destination. Otherwise it
            // returns a new entry from s4.o_2.l, whose arguments have the landed destination's
            // defaults added.
            24 -> {
                val entry = arg as v7.l
                val navigator = target as v7.p0_2
                val destination = entry.u
                var result: Any? = null
                if (destination != null) {
                    val navigated = navigator.navigate(destination, entry.a(), extra as v7.i0_2?, null)
                    if (navigated != null) {
                        result = if (navigated == destination) {
                            entry
                        } else {
                            val state = navigator.state
                            val arguments = navigated.addInDefaultArgs(entry.a())
                            val navController = (state as v7.n_2).h
                            s4.o_2.l(navController.a, navigated, arguments, navController.g(), navController.p)
                        }
                    }
                }
                result
            }

            // Same placement as branch 2, but the z-index is read through c.h() on extra.
            25 -> {
                val placeable = target as w1.r0_2
                val zIndex = (extra as w.v_2).c.h()
                w1.q0_2.c(placeable, 0, 0, zIndex)
                Unit
            }

            // Looks up the sizes for the transition's a() and c() in d, using 0 when a state is
            // missing. A missing size transform, or a null spec from it, falls through to
            // x.e_2.p(0.0f, null, 7).
            26 -> {
                val transition = arg as x.y0_2
                val targetSizes = (target as w.n_2).d
                val initialState = targetSizes[transition.a()] as j2_2?
                val initialSize = if (initialState != null) (initialState.value as u2.k_2).a else 0L
                val targetState = targetSizes[transition.c()] as j2_2?
                val targetSize = if (targetState != null) (targetState.value as u2.k_2).a else 0L
                val sizeTransform = (extra as w.m_2).b.value as w.r0_2?
                if (sizeTransform != null) {
                    val spec = sizeTransform.a.invoke(u2.k_2(initialSize), u2.k_2(targetSize)) as x.a0_2?
                    if (spec != null) {
                        return spec
                    }
                }
                x.e_2.p(0.0f, null, 7)
            }

            // Passes the animation to a.b and sets b to true before returning a CaptureDisposable
            // tagged 3 over the same pair.
            27 -> {
                val transitionState = target as x.h0_2
                val animation = extra as x.f0_2
                transitionState.a.b(animation)
                transitionState.b.value = true
                CaptureDisposable(transitionState, 3, animation)
            }

            // Adds the child to the parent's i before returning a CaptureDisposable tagged 4 over
            // the same pair.
            28 -> {
                val parent = target as x.c1_2
                val child = extra as x.c1_2
                parent.i.add(child)
                CaptureDisposable(parent, 4, child)
            }

            else -> {
                // Any opcode not listed above, including negative ones, builds a CaptureDisposable
                // tagged 5 with no other work. The casts still require a c1_2 target and an x0_2
                // extra.
                CaptureDisposable(target as x.c1_2, 5, extra as x.x0_2)
            }
        }
    }

    /**
     * Removes the captured continuation from v while holding lock u. The argument is not used.
     */
    private fun removeListener(arg: Any?): Any {
        val registry = target as h5.b_2
        val lock = registry.u
        val continuation = extra as uj.k_2
        synchronized(lock) {
            registry.v.remove(continuation)
        }
        return Unit
    }

    /**
     * The argument is the completion cause and extra is the runner's cause. Under lock b, d is set
     * to the runner's cause even when that is null, and then ShutDown is passed to r.j.
     */
    private fun shutdown(arg: Any?): Any {
        val cause = arg as Throwable?
        val recomposer = target as r0.r1_2
        val lock = recomposer.b
        val runnerCause = extra as Throwable?
        synchronized(lock) {
            // Attach the completion cause unless it is a plain cancellation
            if (runnerCause != null && cause != null && cause !is CancellationException) {
                // Throwable.addSuppressed throws IllegalArgumentException when both causes are the
                // same object.
                runnerCause.addSuppressed(cause)
            }
            recomposer.d = runnerCause
            recomposer.r.j(null, r0.o1_2.ShutDown)
        }
        return Unit
    }
}
