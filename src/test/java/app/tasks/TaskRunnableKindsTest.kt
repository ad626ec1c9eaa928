/*
 * Covers TaskRunnable kinds that need no Android runtime: lifecycle events, single calls on
 * widgets, deferred and queued work, failure callbacks for selector and token requests, and
 * analytics events. Every stub writes into one shared log, so each assertion also checks the order
 * in which the kinds acted.
 */
package app.tasks

import analytics.*
import androidx.lifecycle.*
import com.google.android.material.carousel.CarouselLayoutManager
import com.reactnativestripesdk.CustomerSheetFragment
import executors.*
import io.flutter.plugin.platform.t_2
import java.io.Flushable
import kotlin.jvm.internal.Ref
import listeners.TokenListener
import org.junit.Assert.*
import org.junit.Test
import player.PlayerHost
import queueitems.QueuedTask
import queues.TaskQueue
import requests.SelectorRequest
import selectors.SelectorCallback
import sessions.SelectorSession
import snapshots.ChangeNotifier
import sources.*
import tokens.TokenRequest
import workers.PendingWork

class TaskRunnableKindsTest {
    private val log = ArrayList<Any?>()
    private val note = Runnable { log.add("ran") }

    @Test
    fun lifecyclePausesThenStops() {
        val registry = LifecycleRegistry { log.add(it) }
        val owner = z0_2(registry)
        owner.t = 1
        TaskRunnable(1, owner).run()
        assertEquals(false, owner.w)
        val resumed = z0_2(registry)
        resumed.u = 1
        TaskRunnable(1, resumed).run()
        owner.t = 0
        TaskRunnable(1, owner).run()
        // The three runs produce, in order, ON_PAUSE, ON_PAUSE and then ON_STOP.
        assertEquals(listOf(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), log)
        assertEquals(true, owner.w)
    }

    @Test
    fun widgetsCallTheirMethod() {
        TaskRunnable(0, object : CarouselLayoutManager() { override fun m0() { log.add(0) } }).run()
        TaskRunnable(14, object : t_2() { override fun e(flag: Boolean) { log.add(flag) } }).run()
        val ref = Ref.ObjectRef<Any?>()
        TaskRunnable(5, ref).run()
        assertEquals(listOf<Any>(0, false), log)
        // Kind 5 hands the Ref to the fragment class, which keeps it in a static field.
        assertSame(ref, CustomerSheetFragment.lastRef)
    }

    @Test
    fun deferredWork() {
        TaskRunnable(2, PendingWork { log.add(2) }).run()
        val runner = DeferredRunner()
        // The runnable logs whether pending is still set while it runs; true appears once, so the
        // second run has nothing to run.
        runner.pending = Runnable { log.add(runner.pending != null) }
        TaskRunnable(7, runner).run()
        TaskRunnable(7, runner).run()
        val executor = QueuedExecutor()
        executor.execute(note)
        executor.execute(note)
        // Kind 8 runs both queued notes, in order.
        TaskRunnable(8, executor).run()
        TaskRunnable(17, SourceController { log.add(17) }).run()
        TaskRunnable(28, ChangeNotifier { log.add(28) }).run()
        val counter = SourceCounter(3)
        TaskRunnable(18, counter).run()
        // One run lowers the pending count from 3 to 2.
        assertEquals(2, counter.pendingCount)
        val task = SourceTask()
        TaskRunnable(19, task).run()
        assertEquals(true, task.done)
        val queue = TaskQueue()
        queue.pending.addAll(listOf(QueuedTask(note), QueuedTask { queue.blocker = log }, QueuedTask(note)))
        TaskRunnable(24, queue).run()
        // The first note runs and the second sets blocker, after which the third stays queued.
        assertEquals(1, queue.pending.size)
        assertEquals(listOf<Any>(2, true, "ran", "ran", 17, 28, "ran"), log)
    }

    @Test
    fun selectorAndTokenFailures() {
        val callback = SelectorCallback { log.add(it.message) }
        TaskRunnable(10, SelectorRequest(callback)).run()
        TaskRunnable(11, SelectorSession(callback)).run()
        val hint = "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
        // Both the request and the session report the same hint text to the callback.
        assertEquals(listOf(hint, hint), log)
        log.clear()
        val listener = TokenListener { log.add(it.message) }
        // Each listener in the list is notified, the duplicate included.
        TaskRunnable(20, TokenRequest(arrayListOf(listener, listener))).run()
        assertEquals(listOf("TOKEN_TIMEOUT", "TOKEN_TIMEOUT"), log)
    }

    @Test
    fun analyticsEvents() {
        val collector = object : EventCollector {
            override val listeners = Flushable { log.add("flush") }
            // Event time is the log size, so the times 0 and 1 show which event was sent first.
            override fun eventTime() = log.size
            override fun send(eventTime: Any?, eventType: Int, dispatch: EventDispatch) {
                log.add(listOf(eventTime, eventType, dispatch.kind))
            }
        }
        TaskRunnable(PlayerHost(collector), 7).run()
        TaskRunnable(99, collector).run()
        // The runnable built from the host and 7 sends type 1034 with kind 1. Kind 99 sends 1028
        // with kind 9 and then flushes the listeners.
        assertEquals(listOf(listOf(0, 1034, 1), listOf(1, 1028, 9), "flush"), log)
    }
}
