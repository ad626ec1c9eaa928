/*
 * Runs one of many small deferred actions, chosen by the integer t, on two untyped operands u and
 * v. Each case casts u and v to the types it needs, so a mismatched pair fails with
 * ClassCastException only when run() executes. The actions queue work, forward results, errors and
 * statuses to callbacks, classify connectivity, manage a wake lock, forward player state and
 * analytics events, drain a task pool and open a font handle. The wake-lock case builds another
 * instance and starts a thread that runs case 21 with the same flag. Any t outside 0 to 28 applies
 * a typeface.
 */
package androidx.lifecycle

import analytics.IndexedEvent
import android.content.Context
import android.content.IntentFilter
import android.graphics.Typeface
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.PowerManager
import android.telephony.TelephonyManager
import androidx.activity.ComponentActivity
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.recyclerview.widget.b_2
import audio.AudioState
import backpress.BackInvoker
import callbacks.Callback
import com.reactnativestripesdk.PaymentSheetFragment
import controllers.ResultSourceImpl
import app.handlers.DispatchHandler
import handles.Handle
import holders.FontLoadHolder
import mediaevents.EventUtil
import mediaevents.SessionEvent
import mediasource.PeriodId
import mediasource.Session
import mediautil.AudioListener
import mediautil.ConnectivityReceiver
import mediautil.Consumer
import mediautil.HandlerWrapper
import mediautil.NetworkCallbackImpl
import mediautil.NetworkHelper
import mediautil.PlatformInfo
import mediautil.UpdateTask
import mediautil.WakeLockHolder
import playback.PlaybackInfo
import playback.PlayerState
import player.Builder
import player.Cue
import player.EventInvocation
import player.EventPayload
import player.StateEvent
import player.Transform
import playercore.ListenerHost
import playercore.PlayerHolder
import pool.TaskPool
import registry.Registry
import results.Result
import results.ResultCallback
import sources.ResultSource
import status.ErrorInfo
import status.Status
import typeface.TypefaceHolder
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicBoolean

class m_2(
    val u: Any?,
    val t: Int,
    val v: Any?,
) : Runnable {
    /**
     * Ignores e and fixes t to 25, so run() stores v as the player's playback info and sends an
     * analytics event.
     */
    constructor(u: PlayerHolder, v: PlaybackInfo, e: Builder) : this(u, 25, v)

    override fun run() {
        when (t) {
            0 -> {
                val queue = u as n_2
                val task = v as Runnable
                // When offer() returns false, d has refused the runnable, and this case throws
                // rather than dropping it; a() runs only after a successful add.
                if (queue.d.offer(task)) {
                    queue.a()
                } else {
                    DispatchHandler.throwIllegalState("cannot enqueue any more runnables")
                }
            }
            1 -> PaymentSheetFragment.o(u as Ref.ObjectRef<*>, v as PaymentSheetFragment)
            2 -> CredentialProviderPlayServicesImpl.`$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I`(
                u as ResultCallback,
                v as Exception
            )
            3 -> CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(
                u as ResultCallback,
                v as Ref.ObjectRef<*>
            )
            // v is passed through unchanged and may be null.
            4 -> (u as Consumer).accept(v)
            5 -> (u as Session).handleEvent(v as SessionEvent)
            6 -> ComponentActivity.`_access$addObserverForBackInvoker`(
                u as ComponentActivity,
                v as BackInvoker
            )
            7 -> (u as ResultCallback).dispatch(v)
            8 -> (u as ResultCallback).onResult(v as Result)
            9 -> {
                (u as ResultSource).callbacks().onResult(v as Result)
            }
            // Cases that carry a Ref.ObjectRef forward its element as it is when run() executes,
            // not as it was when the instance was built.
            10 -> {
                (u as ResultSource).callbacks().dispatch((v as Ref.ObjectRef<*>).element)
            }
            11 -> {
                (u as ResultSource).callbacks().dispatch(v as ErrorInfo)
            }
            12 -> {
                (u as ResultSourceImpl).handler().dispatch((v as Ref.ObjectRef<*>).element)
            }
            13 -> {
                (u as ResultSourceImpl).handler().onResult(v as Result)
            }
            14 -> {
                (u as ResultSourceImpl).handler().dispatch(v as Status)
            }
            15 -> {
                (u as ResultSourceImpl).handler().dispatch(v as ErrorInfo)
            }
            16 -> {
                val context = u as Context
                val listener = v as AudioListener
                // The audio manager is stored in the shared AudioState.manager field before
                // listener.start() runs, and that field is null when the service is unavailable.
                AudioState.manager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                listener.start()
            }
            17 -> {
                val holder = u as b_2
                val transform = v as Transform
                // holder.f is replaced by the transformed value every time, and the UpdateTask
                // carries that same value, so the field changes even when the post below is
                // skipped.
                val newValue = transform.apply(holder.f)
                holder.f = newValue
                val updateTask = UpdateTask(holder, newValue, 1)
                val wrapper = holder.c as HandlerWrapper
                // Only post while the handler's thread is still running.
                if (wrapper.handler.looper.thread.isAlive) {
                    wrapper.post(updateTask)
                }
            }
            18 -> {
                val callback = u as NetworkCallbackImpl
                val context = v as Context
                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                // Registers a new ConnectivityReceiver that wraps callback for CONNECTIVITY_ACTION
                // broadcasts on the given context.
                context.registerReceiver(ConnectivityReceiver(0, callback), filter)
            }
            19 -> {
                val receiver = u as ConnectivityReceiver
                val context = v as Context
                val callbackImpl = receiver.callback as NetworkCallbackImpl
                // Network type code of the active network; 0 when it cannot be determined.
                var state = 0
                // The run block lets each early exit keep the current state. A missing
                // ConnectivityManager or a SecurityException leaves 0, and a missing or
                // disconnected network gives 1.
                run {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    if (connectivityManager == null) {
                        return@run
                    }
                    val networkInfo: NetworkInfo?
                    try {
                        networkInfo = connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@run
                    }
                    if (networkInfo == null || !networkInfo.isConnected) {
                        state = 1
                        return@run
                    }
                    // Example: a connected mobile network with subtype LTE maps to 5, Wi-Fi to 2
                    // and Ethernet to 7. An unlisted transport gives 8, and an unlisted mobile
                    // subtype gives 6.
                    when (networkInfo.type) {
                        ConnectivityManager.TYPE_MOBILE,
                        ConnectivityManager.TYPE_MOBILE_DUN,
                        ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                            state = when (networkInfo.subtype) {
                                TelephonyManager.NETWORK_TYPE_GPRS,
                                TelephonyManager.NETWORK_TYPE_EDGE -> 3
                                TelephonyManager.NETWORK_TYPE_UMTS,
                                TelephonyManager.NETWORK_TYPE_CDMA,
                                TelephonyManager.NETWORK_TYPE_EVDO_0,
                                TelephonyManager.NETWORK_TYPE_EVDO_A,
                                TelephonyManager.NETWORK_TYPE_1xRTT,
                                TelephonyManager.NETWORK_TYPE_HSDPA,
                                TelephonyManager.NETWORK_TYPE_HSUPA,
                                TelephonyManager.NETWORK_TYPE_HSPA,
                                TelephonyManager.NETWORK_TYPE_IDEN,
                                TelephonyManager.NETWORK_TYPE_EVDO_B,
                                TelephonyManager.NETWORK_TYPE_EHRPD,
                                TelephonyManager.NETWORK_TYPE_HSPAP,
                                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                                TelephonyManager.NETWORK_TYPE_LTE -> 5
                                TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                                // NR yields 9 only on API 29 (Q) and later; below that it yields
                                // 0, the same as a network that cannot be determined.
                                TelephonyManager.NETWORK_TYPE_NR ->
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        9
                                    } else {
                                        0
                                    }
                                else -> 6
                            }
                        }
                        ConnectivityManager.TYPE_WIFI -> state = 2
                        ConnectivityManager.TYPE_WIMAX -> state = 5
                        ConnectivityManager.TYPE_ETHERNET -> state = 7
                        else -> state = 8
                    }
                }
                // On API 31 (S) and later, a state of 5, as from LTE or WiMAX, goes to
                // NetworkHelper.refineNetworkType instead of being reported. Every other result
                // goes straight to onNetworkTypeChanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && state == 5) {
                    NetworkHelper.refineNetworkType(context, callbackImpl)
                } else {
                    callbackImpl.onNetworkTypeChanged(state)
                }
            }
            20 -> {
                val holder = u as WakeLockHolder
                val enabled = v as AtomicBoolean
                val lockHolder = holder.wakeLockHolder
                // The flag is read here and again in case 21. A thread starts only when the flag
                // is already set, and case 21 releases the lock only if the flag is still set once
                // that thread holds the holder's monitor.
                if (enabled.get()) {
                    val thread = Thread(
                        m_2(lockHolder, 21, enabled),
                        "ExoPlayer:WakeLockManager"
                    )
                    thread.start()
                }
            }
            21 -> {
                val holder = u as FontLoadHolder
                val release = v as AtomicBoolean
                // Synchronizing on holder orders this release with any other code that locks the
                // same holder; a null payload is skipped.
                synchronized(holder) {
                    if (release.get()) {
                        val wakeLock = holder.payload as PowerManager.WakeLock?
                        wakeLock?.release()
                    }
                }
            }
            22 -> {
                val holder = u as FontLoadHolder
                val playerState = v as PlayerState
                val host = holder.payload as ListenerHost
                host.listener.onPlayerStateChanged(playerState)
            }
            23 -> {
                val player = u as PlayerHolder
                val cue = v as Cue
                val state = player.state
                val tag = PlatformInfo.label
                EventUtil.deliver(state.impl.cueTarget, cue)
            }
            24 -> {
                val player = u as PlayerHolder
                val playerState = v as PlayerState
                val state = player.state
                val tag = PlatformInfo.label
                val impl = state.impl
                impl.playerState = playerState
                impl.listenerSet.sendEvent(25, StateEvent(playerState))
            }
            25 -> {
                val player = u as PlayerHolder
                val playbackInfo = v as PlaybackInfo
                val state = player.state
                val tag = PlatformInfo.label
                val impl = state.impl
                impl.playbackInfo = playbackInfo
                val analyticsCollector = impl.analyticsCollector
                // The event time comes from currentEventTime() at the moment run() executes, not
                // when the instance was created.
                analyticsCollector.sendEvent(analyticsCollector.currentEventTime(), 1017, IndexedEvent(18))
            }
            26 -> {
                val player = u as PlayerHolder
                val payload = v as EventPayload
                synchronized(payload) { }
                val state = player.state
                val tag = PlatformInfo.label
                val impl = state.impl
                val analyticsCollector = impl.analyticsCollector
                // The cast requires the tracker's current period to be a PeriodId, and the event
                // time is derived from that period. playbackInfo is cleared only after the event
                // is sent, so a throw from sendEvent leaves it set.
                val mediaPeriodId = analyticsCollector.periodTracker.current as PeriodId
                val eventTime = analyticsCollector.eventTimeFor(mediaPeriodId)
                analyticsCollector.sendEvent(eventTime, 1020, EventInvocation(eventTime, payload, 3))
                impl.playbackInfo = null
            }
            27 -> {
                val pool = u as TaskPool<*>
                val task = v as Runnable
                // finally calls scheduleNext() whether task returns or throws, so one failing task
                // does not stall the pool; the exception still propagates out of run().
                try {
                    task.run()
                } finally {
                    pool.scheduleNext()
                }
            }
            28 -> {
                val fontName = u as String
                val callback = v as Callback
                val cacheFilesMetadata = Registry.cache
                try {
                    // The handle is opened only to check that fontName can be opened, and it is
                    // closed at once. An IllegalStateException from close() is ignored and still
                    // counts as success.
                    val handle = Handle.open(fontName)
                    try {
                        handle.close()
                    } catch (ignored: IllegalStateException) { }
                    // onSuccess sits inside the outer try, so an Exception thrown by onSuccess
                    // itself is also reported through onError.
                    callback.onSuccess(null)
                } catch (e: Exception) {
                    callback.onError(e)
                }
            }
            else -> (u as TypefaceHolder).apply(v as Typeface)
        }
    }
}
