/*
 * Exercises ActionLambda kinds that need no Android runtime: slot disposal, node collection, click
 * and position callbacks, drag deltas, scrolling, alignment lines, layer drawing and effect
 * signals. Each check invokes one kind with a receiver and an argument, then reads the receiver's
 * state or the return value. The signal check shares a static flag, SnapshotNotifier.sent, which
 * it resets before each expected send.
 */
package app.animation

import androidx.compose.ui.node.LayoutNode
import callbacks.DrawBlock
import channels.SignalChannel
import collect.NodeCollector
import disposal.EffectHandle
import geometry.OffsetValue
import gestures.DragCallback
import layouts.*
import modifiers.ModifierNodeRef
import nodes.*
import offsets.OffsetMath.pack
import org.junit.Assert.*
import org.junit.Test
import platform.*
import pointer.PointerChange
import runtime.EffectScope
import selection.SelectionHost
import surface.*
import java.util.AbstractMap.SimpleEntry

class ActionLambdaTest {
    private fun run(kind: Int, receiver: Any?, p: Any?) = ActionLambda(kind, receiver).invoke(p)

    @Test
    fun slotsAndNodes() {
        val tracker = SlotTracker(listOf("a", "b", "c"), 2)
        val slots = List(3) { DisposableSlot() }
        val keys = listOf("b", "c", "z") // active, inactive, missing
        // Kind 3 keeps an active key's slot and returns false; for an inactive or unknown key it
        // disposes the slot and returns true.
        assertEquals(listOf(false, true, true), keys.mapIndexed { i, k -> run(3, tracker, SimpleEntry(k, slots[i])) })
        assertEquals(listOf(false, true, true), slots.map { it.disposed })
        val collector = NodeCollector()
        val node = ModifierNodeRef()
        // Kind 13 appends the node to the collector and returns true.
        assertEquals(true, run(13, collector, node))
        assertEquals(listOf(node), collector.nodes)
    }

    @Test
    fun callbacks() {
        var clicks = 0
        val click = ClickHandler(false) { clicks++ }
        run(9, click, OffsetValue(0L))
        click.enabled = true
        run(9, click, OffsetValue(0L))
        // The click made while disabled is ignored, so only the enabled one counts.
        assertEquals(1, clicks)
        val seen = ArrayList<Any?>()
        val coords = Coordinates()
        lateinit var tracker: PositionTracker
        tracker = PositionTracker { seen.add("positioned"); tracker.attached = seen.size < 3 }
        tracker.locals[PositionKeys.callbackKey] = { c: Any? -> seen.add(c) }
        run(10, tracker, coords)
        tracker.attached = true
        run(10, tracker, coords)
        // The tracker calls the locals callback only while attached; detaching inside onPositioned
        // suppresses the callback in that same call.
        run(10, tracker, coords) // detached in onPositioned
        assertEquals(listOf("positioned", coords, "positioned"), seen)
        val change = PointerChange(pack(5f, 7f), pack(2f, 3f))
        var delta = 0L
        run(15, DragCallback { c, d -> assertFalse(c.consumed); delta = d.packed }, change)
        // The drag sees the change unconsumed and then consumes it; the delta is the position
        // minus the previous position: (5−2, 7−3) = (3, 4).
        assertEquals(pack(3f, 4f), delta)
        assertTrue(change.consumed)
        val host = SelectionHost()
        run(16, host, coords)
        assertSame(coords, host.manager.layoutCoordinates)
    }

    @Test
    fun scroll() {
        val scroll = ScrollModel(10, 20)
        scroll.remainder = 0.2f
        // 10 + 0.2 remainder + 2.1 = 12.3, so the position becomes 12, 0.3 carries over, and the
        // full 2.1 is reported as consumed.
        assertEquals(2.1f, run(11, scroll, 2.1f) as Float, 0f)
        assertEquals(12, scroll.position.current())
        assertEquals(0.3f, scroll.remainder, 1e-4f)
        // 21.3 clamps to 20: 8 consumed
        assertEquals(8f, run(11, scroll, 9f) as Float, 1e-4f)
        assertEquals(20, scroll.position.current())
        assertEquals(0f, scroll.remainder, 1e-4f)
    }

    @Test
    fun alignmentLines() {
        val top = NodeLayer(LayoutNode(), null)
        val mid = NodeLayer(LayoutNode(), top)
        val inner = NodeLayer(LayoutNode(), mid)
        val tracker = AlignmentTracker(AlignmentOwner(top))
        val own = AlignmentKey()
        val parent = AlignmentKey()
        tracker.layerLines[mid] = mapOf(parent to 7)
        // The top layer is the tracker's own layer, so its line with value 9 is never recorded;
        // the walk records inner and then mid.
        tracker.layerLines[top] = mapOf(AlignmentKey() to 9)
        val child = AlignmentOwner(inner)
        child.lines.dirty = true
        child.lines.lineValues[own] = 5
        run(12, tracker, child)
        // Kind 12 lays the child out exactly once, because its lines are dirty.
        assertEquals(1, child.layouts)
        assertEquals(listOf(listOf(own, 5, inner), listOf(parent, 7, mid)), tracker.recorded)
    }

    @Test
    fun layerDraw() {
        val node = LayoutNode()
        val layer = NodeLayer(node, null)
        run(14, layer, null)
        // Without an owner there is nothing to observe reads with, so the draw is skipped.
        assertTrue(layer.drawSkipped)
        val host = HostView()
        node.owner = host
        run(14, layer, null)
        assertFalse(layer.drawSkipped)
        val observed = host.watcher.observed
        // With an owner, the layer is observed with LayerCallbacks.onCommit, and the draw block
        // passed third targets the layer.
        assertEquals(listOf(layer, LayerCallbacks.onCommit), observed.take(2))
        val block = observed[2] as DrawBlock
        assertSame(layer, block.target)
    }

    @Test
    fun effects() {
        val host = PlatformHost()
        // Kind 17 returns a handle of kind 7 whose target is the host.
        val handle = run(17, host, EffectScope()) as EffectHandle
        assertEquals(7, handle.kind)
        assertSame(host, handle.target)
        val channel = SignalChannel()
        SnapshotNotifier.sent.set(false)
        run(18, channel, null)
        run(99, channel, null)
        // Kind 18 sends one signal while the shared flag is clear, and kind 99 adds no signal.
        assertEquals(listOf(Unit), channel.signals)
        SnapshotNotifier.sent.set(false)
        // Clearing the flag again allows kind 18 to send a second signal.
        run(18, channel, null)
        assertEquals(2, channel.signals.size)
    }
}
