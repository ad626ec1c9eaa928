/*
 * Exercises ActionLambda's dispatch on Android classes, run under Robolectric so that Bundle,
 * Parcel, views and bitmaps behave for real. Each check builds an ActionLambda from an integer
 * kind and a receiver, invokes it with one argument, and then inspects the returned value or the
 * receiver's changed state. The border helpers feed kind 8 an OutlineBorder and a DrawCacheScope
 * of a chosen size and density, then unwrap the draw step it picks. Kinds are independent: no
 * check depends on another having run first.
 */
package app.animation

import android.content.Context
import android.graphics.*
import android.os.Bundle
import android.os.Parcel
import android.widget.EdgeEffect
import androidx.compose.ui.node.LayoutNode
import androidx.fragment.app.*
import cache.DrawCacheScope
import colorspace.ColorSpaceRef
import drawing.*
import effects.CachedOutlineDraw
import geometry.*
import motion.ShapeDrawLambda
import motion.Vector4
import navigation.*
import offsets.OffsetMath.pack
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import paint.*
import render.DrawOutcome
import runtime.StateHolder
import support.Checks
import surface.*
import units.DpOffsetValue

@RunWith(RobolectricTestRunner::class)
class ActionLambdaAndroidTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val red = ColorValue(Color.pack(Color.RED))

    /**
     * A new ActionLambda is built for every call, so any state carried between calls lives in the
     * receiver and never in the lambda.
     */
    private fun run(kind: Int, receiver: Any?, p: Any?) = ActionLambda(kind, receiver).invoke(p)

    /**
     * The outline supplier ignores its three arguments, so every draw sees the same outline
     * whatever the size or density.
     */
    private fun border(width: Float, outline: ShapeOutline) = OutlineBorder(width, red) { _, _, _ -> outline }

    /**
     * The cast assumes kind 8 always returns a DrawOutcome; its block is the draw step chosen for
     * that size and density.
     */
    private fun draw(border: OutlineBorder, w: Float, h: Float, density: Float) =
        (run(8, border, DrawCacheScope(DrawingScope().apply { params.size = pack(w, h) }, density)) as DrawOutcome).block

    @Test
    fun values() {
        val values = AnimatedValues()
        values.states["a"] = StateHolder(DpOffsetValue(42L))
        // Kind 0 reads the state stored under the key, and a key with no entry yields an offset
        // packed as 0 rather than null.
        assertEquals(42L, (run(0, values, "a") as DpOffsetValue).packed)
        assertEquals(0L, (run(0, values, "b") as DpOffsetValue).packed)
        // Oklab (L, a, b) to sRGB as the Oklab definition gives it; the second vector is clamped to (0.5, 0.5, -0.5).
        val srgb = ColorSpaceRef(ColorSpace.get(ColorSpace.Named.SRGB))
        // The first component is alpha, as the last expected channel shows: 0.8 passes through,
        // and 2 is clamped to 1.
        for ((v, rgba) in listOf(Vector4(0.8f, 0.6f, 0.05f, -0.05f) to floatArrayOf(0.566f, 0.453f, 0.618f, 0.8f),
            Vector4(2f, 0.5f, 0.9f, -0.7f) to floatArrayOf(0.898f, 0f, 1f, 1f))) {
            val c = (run(1, srgb, v) as ColorValue).color
            // A tolerance of 0.004 is about one step of an 8-bit channel (1/255 ≈ 0.0039).
            assertArrayEquals(rgba, floatArrayOf(Color.red(c), Color.green(c), Color.blue(c), Color.alpha(c)), 0.004f)
        }
        val layer = LayerProperties()
        // Kind 2 copies the double 0.25 from the state into the layer's float alpha.
        run(2, StateHolder(0.25), layer)
        assertEquals(0.25f, layer.alpha, 0f)
        val node = LayoutNode()
        val density = DrawCacheScope(DrawingScope(), 2f)
        run(5, node, density)
        // assertSame checks that kind 5 stores the scope object itself, not a copy or an equal
        // value.
        assertSame(density, node.density)
    }

    @Test
    fun fragmentRemoval() {
        val view = FragmentContainerView(context).apply { id = 7 }
        val manager = FragmentManager()
        val fragment = Fragment()
        // With a null manager, kind 4 returns Unit and does nothing.
        assertEquals(Unit, run(4, null, view))
        manager.fragments[7] = fragment
        manager.stateSaved = true
        // While the manager's state is saved, removal is skipped, so the fragment stays registered
        // under the container's id 7.
        assertEquals(Unit, run(4, manager, view))
        assertSame(fragment, manager.C(7))
        manager.stateSaved = false
        assertEquals(Unit, run(4, manager, view))
        assertNull(manager.C(7))
    }

    @Test
    fun navigationStateRestore() {
        assertFalse((run(6, context, null) as NavigationController).deepLinkHandled)
        // Every saved key shares this prefix, and the controller reads each one by appending a
        // suffix.
        val k = "android-support-nav:controller:"
        val nav = Bundle()
        val entry = SavedEntryState("e1")
        val bundle = Bundle().apply {
            putBundle(k + "navigatorState", nav)
            putParcelableArray(k + "backStack", arrayOf(entry))
            putIntArray(k + "backStackDestIds", intArrayOf(3, 4))
            putStringArrayList(k + "backStackIds", arrayListOf("s3", "s4"))
            // Only "s3" has a matching "backStackStates:s3" array, so savedStacks ends up holding
            // that key alone.
            putStringArrayList(k + "backStackStates", arrayListOf("s3", "none"))
            putParcelableArray(k + "backStackStates:s3", arrayOf(entry, entry))
            putBoolean(k + "deepLinkHandled", true)
        }
        val c = run(6, context, bundle) as NavigationController
        assertSame(nav, c.navigatorState)
        assertSame(entry, c.backStackParcels!![0])
        // Destination ids pair with backStackIds by position: 3 with "s3" and 4 with "s4".
        assertEquals(mapOf(3 to "s3", 4 to "s4"), c.destinationStackIds)
        assertEquals(setOf("s3"), c.savedStacks.keys)
        assertEquals(listOf(entry, entry), c.savedStacks["s3"]!!.toList())
        assertTrue(c.deepLinkHandled)
        // After the process is recreated, the saved states come back from a parcel.
        val parcel = Parcel.obtain()
        Bundle().apply {
            putStringArrayList(k + "backStackStates", arrayListOf("s1"))
            putParcelableArray(k + "backStackStates:s1", arrayOf(entry, SavedEntryState("e2")))
        }.writeToParcel(parcel, 0)
        // Rewinding to the start is needed before createFromParcel, which reads from the current
        // position.
        parcel.setDataPosition(0)
        val restored = run(6, context, Bundle.CREATOR.createFromParcel(parcel)) as NavigationController
        assertEquals(listOf(entry, SavedEntryState("e2")), restored.savedStacks["s1"]!!.toList())
    }

    /**
     * Records the last requested size as "WxH" instead of sizing the effect, so the test can see
     * which dimensions each edge received.
     */
    class Edge(context: Context) : EdgeEffect(context) {
        var size = ""
        override fun setSize(width: Int, height: Int) { size = "${width}x$height" }
    }

    @Test
    fun overscrollResize() {
        val effects = OverscrollState { Edge(context) }
        val size = DpOffsetValue(Checks.sizeOf(1080, 1920))
        // The same size is applied twice; invalidations stays at 1, so a repeated size neither
        // resizes nor invalidates again.
        run(7, effects, size)
        run(7, effects, size)
        val edges = with(effects) { listOf(topEdge, bottomEdge, leftEdge, rightEdge, topEdgeMirror, bottomEdgeMirror,
            leftEdgeMirror, rightEdgeMirror) }
        // Top, bottom and their mirrors get width by height, while left, right and their mirrors
        // get the swapped 1920x1080.
        val (w, t) = listOf("1080x1920", "1920x1080")
        assertEquals(listOf(w, w, t, t, w, w, t, t), edges.map { (it as Edge).size })
        assertEquals(1, effects.invalidations)
    }

    @Test
    fun borderOverRectAndRounded() {
        val stroked = draw(border(2f, RectOutline()), 10f, 8f, 3f) as DrawLambda
        // The 4-pixel stroke is inset by half its width on each side, so a 10x8 area gives offset
        // (2, 2) and size 10−4 by 8−4 = 6x4.
        assertEquals(pack(2f, 2f), stroked.offset)
        assertEquals(pack(6f, 4f), stroked.size)
        assertEquals(4f, (stroked.style as StrokeStyle).width, 0f)
        // A width of 5 at density 1 on a 10x9 area gives a plain fill over the whole area at
        // offset 0 instead of a stroke.
        val filled = draw(border(5f, RectOutline()), 10f, 9f, 1f) as DrawLambda
        assertEquals(0L, filled.offset)
        assertEquals(pack(10f, 9f), filled.size)
        assertSame(FillStyle.instance, filled.style)
        // A negative width draws nothing and returns the shared NoOpDraw instance.
        assertSame(NoOpDraw.instance, draw(border(-1f, RectOutline()), 10f, 8f, 1f))

        val r = pack(4f, 4f)
        // A zero width still yields a 1-pixel stroke at density 2, and the stroke area is the size
        // less one stroke: 100−1 by 50−1.
        val uniform = draw(border(0f, RoundedOutline(RoundedRect(0f, 0f, 100f, 50f, r, r, r, r))), 100f, 50f, 2f)
        uniform as RoundedBorderDraw
        assertEquals(1f, uniform.stroke, 0f)
        assertEquals(pack(99f, 49f), uniform.strokeAreaSize)
        // One corner radius of 0 makes the corners unequal, so the border is drawn as a path
        // rather than as a uniform rounded rect.
        val b = border(1f, RoundedOutline(RoundedRect(0f, 0f, 100f, 50f, r, 0L, r, r)))
        val first = draw(b, 100f, 50f, 2f) as ShapeDrawLambda
        assertSame(b.cache.path, first.target)
        // A second draw at the same size reuses the path held in the border's cache instead of
        // building a new one.
        assertSame(first.target, (draw(b, 100f, 50f, 2f) as ShapeDrawLambda).target)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun borderOverPath() {
        val path = HostPath().apply { nativePath.addOval(0f, 0f, 100f, 50f, Path.Direction.CW) }
        val b = border(2f, PathOutline(path))
        val first = draw(b, 100f, 50f, 1.5f) as CachedOutlineDraw
        val image = first.bitmapRef.element as HostImage
        // ALPHA_8 holds coverage only; the colour is applied when the mask is drawn.
        assertEquals(Bitmap.Config.ALPHA_8, image.bitmap.config)
        assertEquals(Checks.sizeOf(100, 50), first.bitmapSize)
        // Opaque only in the band along the oval: its top and left edges, not the centre or the corners.
        val alphas = listOf(50 to 1, 1 to 25, 50 to 25, 0 to 0, 99 to 49).map { (x, y) -> Color.alpha(image.bitmap.getPixel(x, y)) }
        // The sample points are, in order: top band (50, 1), left band (1, 25), centre (50, 25),
        // and two corners.
        assertEquals(listOf(255, 255, 0, 0, 0), alphas)
        // After rendering the mask, the cached draw scope no longer holds a canvas.
        assertNull(b.cache.drawScope.params.canvas)
        val second = draw(b, 100f, 50f, 3f) as CachedOutlineDraw
        // Changing only the density, from 1.5 to 3, keeps the same cached image.
        assertSame(image, second.bitmapRef.element)
    }
}
