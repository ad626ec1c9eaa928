/*
 * Runs TaskRunnable kinds that touch Android classes, under Robolectric. Each TaskRunnable is
 * built from a kind number and a target, and run() performs that kind's one action on the target.
 * The tests then inspect views, receivers, player listeners, bandwidth state, preferences, logs or
 * message flags. The shared log records the stubs' calls in the order they happen.
 */
package app.tasks

import analytics.*
import android.app.Activity
import android.content.*
import android.os.*
import android.telephony.TelephonyManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.lifecycle.q1_2
import audio.*
import bandwidth.*
import com.reactnativestripesdk.*
import insets.InsetsHolder
import java.io.Flushable
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import keyboard.KeyboardController
import mediacommon.*
import messaging.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import player.*
import textinput.*
import windowcompat.KeyboardToggle

@RunWith(RobolectricTestRunner::class)
class TaskRunnableAndroidTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val log = ArrayList<Any?>()

    /**
     * updatePlayback is overridden to log its arguments, so tests read playback requests from log.
     */
    private fun player(listeners: PlayerListeners = PlayerListeners(log)) = object : PlayerImpl(context, listeners) {
        override fun updatePlayback(state: Int, flag: Boolean) { log.add(listOf(state, flag)) }
    }

    @Test
    fun viewsRelayoutAndPayButtonParentGetsListener() {
        val views = listOf(CardFieldView(context), CardFormView(context), GooglePayButtonView(context))
        views.forEachIndexed { i, view ->
            view.measure(0, 0)
            view.layout(0, 0, 0, 0)
            TaskRunnable(intArrayOf(3, 4, 6)[i], view).run()
            assertTrue(view.isLayoutRequested)
        }
        val parent = FrameLayout(context)
        // The view needs a parent because kind 9 sets the click listener on that parent.
        parent.addView(views[2])
        val binder = payments.PayButtonBinder(views[2])
        TaskRunnable(9, binder).run()
        assertSame(binder, (shadowOf(parent).onClickListener as g_2).target)
    }

    @Test
    fun audioReceiverAndSessionId() {
        val registration = ReceiverRegistration(context)
        val receiver = AudioReceiver(registration, AudioListener(player()))
        registration.receiver = receiver
        // With the registration inactive the run has no effect; once active, the receiver reaches
        // the player, which logs state 3 with false.
        TaskRunnable(13, receiver).run()
        registration.active = true
        TaskRunnable(13, receiver).run()
        assertEquals(listOf(listOf(3, false)), log)
        context.registerReceiver(receiver, IntentFilter("a"))
        TaskRunnable(12, registration).run()
        assertFalse(shadowOf(context as android.app.Application).hasReceiverForIntent(Intent("a")))
        val listeners = PlayerListeners(HandlerWrapper(Handler(Looper.getMainLooper())))
        listeners.f = -5
        // Each run stores a new non-negative session id in f, replacing the -5, and the two ids
        // differ.
        val ids = List(2) { TaskRunnable(25, player(listeners)).run(); listeners.f }
        // Delivery is posted to the main looper, so nothing is received until the looper is idled.
        assertTrue(ids.all { it >= 0 } && ids[0] != ids[1] && listeners.received.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ids, listeners.received)
    }

    class Recreated(private val finishing: Boolean) : Activity() {
        var count = 0
        override fun isFinishing() = finishing
        override fun recreate() { count++ }
    }

    @Test
    fun recreateUnlessFinishing() {
        val live = Recreated(false)
        val finishing = Recreated(true)
        TaskRunnable(15, live).run()
        TaskRunnable(15, finishing).run()
        assertEquals(listOf(1, 0), listOf(live.count, finishing.count))
    }

    @Test
    fun bandwidthResetOnNetworkChange() {
        // The country code is read from the telephony manager and upper-cased, giving FR.
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("fr")
        val estimator = object : BandwidthEstimator(context, false) {
            override fun initialEstimate(networkType: Int) = networkType * 1000L
            override fun reportEvent(bytes: Long, elapsedMs: Int, estimate: Long) { log.add(listOf(bytes, elapsedMs, estimate)) }
        }
        estimator.streamCount = 1
        estimator.sampleBytes = 7
        // Robolectric's clock does not advance on its own, so the sample spans exactly 2500 ms
        // when reported.
        estimator.sampleStartTime = SystemClock.elapsedRealtime() - 2500
        estimator.sampleWindow.samples.add(1)
        estimator.sampleWindow.totalWeight = 4
        // The listener is kept in a local because the observer holds it only through a
        // WeakReference.
        val listener = MeterListener(estimator)
        TaskRunnable(16, NetworkObserver(WeakReference(listener), NetworkTracker { 5 })).run()
        // Network type 5 from the tracker gives an initial estimate of 5 * 1000 = 5000, and the
        // sample bytes are reset to 0.
        assertEquals(listOf(5, "FR", 5000L, 0L), listOf(estimator.networkType, estimator.countryCode, estimator.estimate, estimator.sampleBytes))
        // The pending sample is reported once, with its 7 bytes, 2500 ms and the new 5000
        // estimate, and the sample window is then emptied.
        assertEquals(listOf(listOf<Any>(7L, 2500, 5000L)), log)
        assertEquals(listOf(0, 0), listOf(estimator.sampleWindow.samples.size, estimator.sampleWindow.totalWeight))
    }

    @Test
    fun preferencesQueueAndMessagingTimeout() {
        val prefs = context.getSharedPreferences("q", 0)
        TaskRunnable(21, q1_2(prefs, "k", ",", ArrayDeque(listOf("a", "b")))).run()
        // Every queued item is followed by the separator, the last included, giving a,b,.
        assertEquals("a,b,", prefs.getString("k", null))
        TaskRunnable(22, IntentWork(Intent("act"), WorkCompletion { log.add(it ?: "null") })).run()
        // The completion receives null, logged as the text null, and a timeout message naming the
        // intent's action is logged.
        assertEquals(listOf("null"), log)
        assertEquals("Service took too long to process intent: act finishing.", ShadowLog.getLogsForTag("FirebaseMessaging")[0].msg)
    }

    @Test
    fun textInputFoldsCommands() {
        val imm = object : Lazy<InputMethodManager> {
            // Each fetch of the input manager logs restart, so the log shows which commands needed
            // it.
            override val value: InputMethodManager get() = context.getSystemService(InputMethodManager::class.java)!!.also { log.add("restart") }
            override fun isInitialized() = true
        }
        val toggle = object : KeyboardToggle {
            override fun show() { log.add("show") }
            override fun hide() { log.add("hide") }
        }
        val controller = KeyboardController(imm, View(context), InsetsHolder(toggle))
        fun send(vararg commands: TextInputCommand) {
            val session = TextInputSession(controller, CommandVector(arrayOf(*commands), commands.size))
            session.frameCallback = log
            TaskRunnable(23, session).run()
            // After a run the command vector is empty and the frame callback cleared, so each send
            // starts fresh.
            assertEquals(0, session.commands.size)
            assertEquals(null, session.frameCallback)
        }
        send(TextInputCommand.StartInput, TextInputCommand.HideKeyboard)
        send(TextInputCommand.StopInput, TextInputCommand.ShowKeyboard)
        // Two entries per batch: the first gives restart then hide, the second hide then restart.
        assertEquals(listOf("restart", "hide", "hide", "restart"), log)
    }

    @Test
    fun playerMessageDelivery() {
        val failure = PlaybackFailure("x")
        val message = PlayerMessage(MessageTarget { type, payload -> log.add(type); throw failure }, 3, null)
        val canceled = PlayerMessage(MessageTarget { type, _ -> log.add(type) }, 4, null)
        canceled.cancel()
        // A canceled message is neither processed nor delivered, so only type 3 reaches log.
        TaskRunnable(27, canceled).run()
        assertFalse(canceled.processed)
        val thrown = runCatching { TaskRunnable(PlayerHost(object : EventCollector {
            override val listeners = Flushable {}
            override fun eventTime() = null
            override fun send(eventTime: Any?, eventType: Int, dispatch: EventDispatch) {}
        }), message).run() }.exceptionOrNull()
        // The target's exception escapes run unchanged, yet the message is still marked processed
        // and the failure is logged with its throwable.
        assertSame(failure, thrown)
        assertTrue(message.processed)
        assertEquals(listOf(3), log)
        assertSame(failure, ShadowLog.getLogsForTag("ExoPlayerImplInternal")[0].throwable)
    }
}
