/*
 * Drives TaskRunnable through its integer kinds under Robolectric, pairing each kind with a
 * payload object and asserting on the payload's fields or on callbacks it captured. Each run
 * builds a fresh TaskRunnable, so anything that persists from one run to the next lives in the
 * payload. The content-capture tests share the ev list and the factory and pass helpers. factory
 * runs a first kind-11 pass, and each pass replaces the second node and runs again. Every event
 * those tests assert therefore comes from comparing two consecutive node snapshots.
 */
package app.tasks2

import android.net.ConnectivityManager
import android.net.Uri
import android.os.HandlerThread
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.autofill.AutofillId
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import app.animation.*
import app.callbacks.Checks
import app.connectivity.Networks
import app.core.*
import app.counter.CounterHolder
import app.emoji.FontTask
import app.fetch.Fetcher
import app.flow.ResourceHandle
import app.fonts.FontInfo
import app.network.*
import app.polling.*
import app.prefetch.*
import app.queue.QueueTask
import app.refresh.Refresher
import app.scope.ScopeOwner
import app.sheet.SheetTask
import app.steps.Step
import app.text.Text
import app.ui.*
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import io.flutter.embedding.engine.FlutterJNI
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTrace

@RunWith(RobolectricTestRunner::class)
class Tasks2RunnableTest {
  private val ctx = RuntimeEnvironment.getApplication()
  private fun run(kind: Int, p: Any?) = TaskRunnable(kind, p).run()

  @Test fun sideSheet() {
    val posted = ArrayList<Runnable>()
    // While the drag helper is still settling, kind 0 hands the task back to the poster and leaves
    // scheduled set. Once settling stops, it clears scheduled.
    val b = SideSheetBehavior<Any>().apply { i = ViewDragHelper().apply { settling = true } }
    val t = SheetTask(b) { posted.add(it) }.apply { target = 3; scheduled = true }
    run(0, t)
    assertTrue(posted.size == 1 && t.scheduled)
    // A state of 1 is left as it is. The state of 2 below is moved to the task's target of 3.
    b.i.settling = false; b.h = 1
    run(0, t)
    assertFalse(t.scheduled); assertEquals(1, b.h)
    b.h = 2; run(0, t); assertEquals(3, b.h)
  }

  @Test fun fetchRefreshPoll() {
    var got: Any? = null
    // Kind 1 calls the fetcher with id -1 and a listener whose selector is 9.
    run(1, Fetcher { id, l -> got = listOf(id, l.selector) }); assertEquals(listOf(-1, 9), got)
    val f = Flags(); val p = Poller(ScopeHolder(null, f)).apply { elapsed = 299999 }
    // 299999 is one below the 300000 threshold and leaves the flag clear. Reaching 300000 exactly
    // sets the flag and resets elapsed to zero.
    run(2, p); assertFalse(f.flag)
    p.elapsed = 300000; run(2, p); assertTrue(f.flag); assertEquals(0L, p.elapsed)
    run(5, Refresher { got = 5 }); assertEquals(5, got)
  }

  @Test fun network() {
    val cm = ctx.getSystemService(ConnectivityManager::class.java)!!
    var got: Any? = null
    // Kind 3 hands the callback a Networks whose capabilities are those of the manager's active
    // network.
    run(3, NetTask({ got = it }, NetContext(cm)))
    val caps = (got as Networks).capabilities
    assertNotNull(caps); assertEquals(cm.getNetworkCapabilities(cm.activeNetwork), caps)
  }

  @Test fun emojiFont() {
    val file = File.createTempFile("font", ".ttf").apply { writeBytes(byteArrayOf(0, 1, 0, 0, 0, 3)) }
    val seen = ArrayList<Any>()
    val cb = object : Checks {
      override fun onLoaded(repo: ScopeHolder) { seen.add(repo) }
      override fun onFailure(error: Throwable) { seen.add(error.message!!) }
    }
    fun task(status: Int, f: File, c: Checks? = cb) = FontTask(ctx, c) { seen.add(status); FontInfo(status, Uri.fromFile(f)) }
    // With no Checks callback, status 7 records nothing, not even the status, so the font lookup
    // lambda is never invoked.
    run(4, task(7, file, null)); assertTrue(seen.isEmpty())
    // With status 0 and a readable file, seen[0] is the status and seen[1] is the repo handed to
    // onLoaded.
    val t = task(0, file); run(4, t)
    val repo = seen[1] as ScopeHolder
    // The loaded repo carries a scope and target 3, and the task's result is cleared afterwards.
    assertNotNull(repo.scope); assertEquals(3, repo.target); assertNull(t.result)
    run(4, task(1, file)); run(4, task(0, File(file.path + "x")))
    // A non-OK status reports its code in the message. A missing file fails only after the lookup
    // has returned status 0.
    assertEquals(listOf(1, "fetchFonts result is not OK. (1)", 0, "Unable to open file."), seen.drop(2))
    // Every trace section opened during these runs was closed, the failure paths included.
    assertTrue(ShadowTrace.getCurrentSections().isEmpty())
  }

  @Test fun messagingScopeLatch() {
    val m = FirebaseMessaging()
    TaskRunnable(mapOf(Holder(AutoInit(m, true)) to 1).entries.first(), null).run()
    // The refresh count is read after both runs on the shared messaging instance, so exactly one
    // of the two autoinit runs refreshed.
    run(6, mapOf(Holder(AutoInit(m, false)) to 1).entries.first()); assertEquals(1, m.refreshes)
    var step: Step? = null; val h = ScopeHolder(ScopeOwner { step = it }, null)
    // Kind 7 gives the owner a Step of kind 14 whose target is the holder itself.
    run(7, h); assertEquals(14, step!!.kind); assertSame(h, step!!.target)
    val latch = CounterHolder(2)
    // A count of 2 closes on the second countdown. A third run leaves remaining at 0 rather than
    // going below it.
    run(8, latch); assertFalse(latch.closed); run(8, latch); assertTrue(latch.closed)
    run(8, latch); assertEquals(0L, latch.remaining)
    // Counting down from 0 records an IllegalStateException in error and does not close the
    // holder.
    val under = CounterHolder(0); run(8, under)
    assertTrue(under.error is IllegalStateException && !under.closed)
  }

  @Test fun serialQueue() {
    val posted = ArrayList<Runnable>(); val ran = ArrayList<Int>()
    val q = QueueTask { posted.add(it) }
    q.queue.add { ran.add(1); throw IllegalStateException() }; q.queue.add { ran.add(2) }
    // The first queued task throws. The exception leaves run, but running is cleared and one
    // continuation has already been posted.
    assertThrows(IllegalStateException::class.java) { run(9, q) }
    assertTrue(ran == listOf(1) && !q.running.get() && posted.size == 1)
    // The posted continuation drains task 2. With the queue empty, it posts nothing further.
    posted[0].run(); assertTrue(ran == listOf(1, 2) && posted.size == 1)
    // While running is already set, kind 9 runs nothing, so task 3 stays queued.
    q.running.set(true); q.queue.add { ran.add(3) }; run(9, q); assertEquals(2, ran.size)
  }

  @Test fun hoverExit() {
    val got = ArrayList<MotionEvent>()
    val host = object : View(ctx) { override fun dispatchGenericMotionEvent(e: MotionEvent) = got.add(e) }
    val d = HoverDispatcher(host, NodeTree(mutableListOf()), SnapshotObserver())
    d.pending = true; d.lastEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_EXIT, 0f, 0f, 0)
    // A pending hover-exit is dispatched to the host view and pending is cleared.
    run(10, d); assertEquals(listOf(d.lastEvent), got); assertFalse(d.pending)
    d.lastEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 0f, 0f, 0)
    // When the last event is anything other than ACTION_HOVER_EXIT, kind 10 throws this
    // IllegalStateException instead.
    val e = assertThrows(IllegalStateException::class.java) { run(10, d) }
    assertEquals("The ACTION_HOVER_EXIT event was not cleared.", e.message)
  }

  /**
   * Collects the accessibility events the parent is asked to send for the host. It is shared by
   * every test built on factory.
   */
  private val ev = ArrayList<AccessibilityEvent>()
  private fun node(id: Int, vararg v: Pair<ValueKey<*>, Any?>) = AnimationSpec(null, false, NodeLayout(id), ValueSet().apply { map.putAll(v) })
  /** A factory over root node 1 and node(2, v); its first pass has run. */
  private fun factory(vararg v: Pair<ValueKey<*>, Any?>): ContentFactory {
    // The host is added to this parent so that its event requests reach the overridden method and
    // land in ev.
    val parent = object : FrameLayout(ctx) { override fun requestSendAccessibilityEvent(c: View, e: AccessibilityEvent) = ev.add(e) }
    val host = View(ctx).also { parent.addView(it) }
    return ContentFactory(HoverDispatcher(host, NodeTree(mutableListOf(node(1), node(2, *v))), SnapshotObserver())).also { run(11, it) }
  }
  private fun pass(f: ContentFactory, vararg v: Pair<ValueKey<*>, Any?>, id: Int = 2) {
    // Replaces node index 1, which is the second node, and marks a snapshot pending so that kind
    // 11 compares the new tree with the previous one.
    f.view.getSemanticsOwner().nodes[1] = node(id, *v); f.snapshotPending = true; run(11, f)
  }

  @Test fun contentCapture() {
    val edit = ActionKeys.editText to LabeledAction("e", null)
    val f = factory(edit, AnimationKeys.editableText to Text("hello"))
    pass(f, edit, AnimationKeys.editableText to Text("help"), AnimationKeys.hint to "P", AnimationKeys.activeFocus to true)
    // These are the platform's text-changed, focused, window-content-changed and
    // window-state-changed event types, in that order.
    assertEquals(listOf(16, 8, 2048, 32), ev.map { it.eventType })
    // "hello" to "help" shares the prefix "hel", so fromIndex is 3, the two characters "lo" are
    // removed and the one character "p" is added.
    ev[0].run { assertEquals(listOf(3, 2, 1, "hello"), listOf(fromIndex, removedCount, addedCount, beforeText.toString())) }
    assertTrue(ev[3].contentChangeTypes == 16 && !f.snapshotPending)
    ev.clear(); pass(f, edit)
    // Dropping the text, hint and focus raises only the two window events. The state event still
    // carries the old hint as "[P]".
    assertEquals(listOf(2048, 32), ev.map { it.eventType })
    assertEquals("[P]", ev[1].text.toString()); assertEquals(32, ev[1].contentChangeTypes)
  }

  @Test fun customActionsCompareLabels() {
    fun acts(vararg l: String) = ActionKeys.customList to l.map { LabeledAction(it, null) }
    val f = factory(acts("a"))
    // Actions are compared by label: a to a raises nothing, while a to a,b, then a,b to a, then a
    // to none each raise one content-changed event.
    for (l in listOf(arrayOf("a"), arrayOf("a", "b"), arrayOf("a"), arrayOf())) pass(f, acts(*l))
    assertEquals(List(3) { 2048 to 0 }, ev.map { it.eventType to it.contentChangeTypes })
    assertFalse(f.snapshotPending)
  }

  @Test fun scrollOncePerMove() {
    fun at(x: Float, y: Float) = arrayOf(AnimationKeys.role to AxisRange(x), AnimationKeys.label to AxisRange(y))
    val f = factory(*at(0f, 0f))
    for ((x, y) in listOf(0f to 0f, 0f to 0f, 3f to 4f, 3f to 5f)) pass(f, *at(x, y))
    // Repeating (0, 0) raises no scroll. Each real move raises one event whose scroll offsets come
    // from the two ranges.
    assertEquals(listOf(3 to 4, 3 to 5), ev.map { it.scrollX to it.scrollY })
  }

  @Test fun captureStructureThenFirstText() {
    val f = factory(); val log = ArrayList<Any>()
    f.captureSession = object : CaptureSession {
      override fun idFor(nodeId: Int) = f.view.host.autofillId
      override fun setValue(id: AutofillId, text: String) { log.add(text) }
      override fun appeared(nodeId: Int) { log.add(nodeId) }
      override fun disappeared(nodeId: Int) { log.add(-nodeId) }
    }
    pass(f, AnimationKeys.text to listOf(Text("a"), Text("b")), id = 3)
    // The new node 3 is reported as appearing before node 2 disappears, and only the first text,
    // "a", is set as the value.
    assertEquals(listOf(3, -2, "a"), log)
  }

  @Test fun cleanup() {
    val t = HandlerThread("t").apply { start() }
    // Kind 12 quits the handler thread. join is bounded so that a thread that keeps running fails
    // the test rather than hanging it.
    run(12, t); t.join(5000); assertFalse(t.isAlive)
    var closed = 0; run(13, ResourceHandle { closed++ }); assertEquals(1, closed)
    // Kind 99 asks the engine's JNI for exactly one prefetch.
    val jni = FlutterJNI(); run(99, Prefetch(Engine(jni))); assertEquals(1, jni.prefetches)
  }
}
