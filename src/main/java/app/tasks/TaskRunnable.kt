/*
 * Wraps one of thirty actions (kinds 0 to 28 plus a default) in a single Runnable, applied to
 * target, which each branch casts to the type it needs. Most branches forward to one method on the
 * target. The larger branches replay a lifecycle pause and stop, recreate an activity, refresh a
 * bandwidth estimate after a network change, fold queued text input commands, drain a task queue
 * and deliver a player message. kind and target are set at construction and never reassigned. A
 * target of the wrong type throws ClassCastException when run executes.
 */
package app.tasks

import analytics.EventCollector
import analytics.EventDispatch

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.q1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.z0_2

import audio.AudioReceiver
import audio.AudioServices
import audio.ReceiverRegistration

import bandwidth.MeterListener

import com.google.android.material.carousel.CarouselLayoutManager
import com.reactnativestripesdk.CardFieldView
import com.reactnativestripesdk.CardFormView
import com.reactnativestripesdk.CustomerSheetFragment
import com.reactnativestripesdk.GooglePayButtonView

import executors.DeferredRunner
import executors.QueuedExecutor

import failures.Rethrower

import io.flutter.plugin.platform.t_2

import java.util.Locale

import keyboard.KeyboardController

import kotlin.jvm.internal.Ref

import mediacommon.HandlerWrapper
import mediacommon.MediaLog
import mediacommon.MediaUtil
import mediacommon.NetworkObserver
import mediacommon.PendingCall

import messaging.IntentWork

import payments.PayButtonBinder

import player.PlaybackFailure
import player.PlayerHost
import player.PlayerImpl
import player.PlayerMessage

import queues.TaskQueue

import recreation.RecreateCallbacks
import recreation.RecreateHelper

import requests.SelectorRequest

import selectors.SelectorException

import sessions.SelectorSession

import snapshots.ChangeNotifier

import sources.SourceController
import sources.SourceCounter
import sources.SourceTask

import textinput.TextInputCommand
import textinput.TextInputSession

import textutil.TextCase

import tokens.TokenError
import tokens.TokenException
import tokens.TokenRequest

import workers.PendingWork

/**
 * Runs one of several deferred tasks on [target], chosen by [kind].
 */
class TaskRunnable : Runnable {
    @JvmField val kind: Int
    @JvmField val target: Any?

    constructor(host: PlayerHost, variant: Int) {
        // Ties the host to kind 26, the branch that sends an analytics event.
        kind = 26
        target = host
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(host: PlayerHost, message: PlayerMessage) {
        // Ties the message to kind 27, the delivery branch; only the message is stored as target.
        kind = 27
        target = message
    }

    override fun run() {
        when (kind) {
            0 -> (target as CarouselLayoutManager).m0()
            1 -> {
                val owner = target as z0_2
                val registry = owner.y
                // Pause is dispatched only when u is zero, and v is then set. Stop follows only
                // when t is zero and v is set, either by this run or by an earlier one, and w is
                // then set. When both counters are zero, one run dispatches ON_PAUSE and then
                // ON_STOP.
                if (owner.u == 0) {
                    owner.v = true
                    registry.e(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.t == 0 && owner.v) {
                    registry.e(Lifecycle.Event.ON_STOP)
                    owner.w = true
                }
            }
            2 -> (target as PendingWork).runPending()
            3 -> CardFieldView.c(target as CardFieldView)
            4 -> CardFormView.b(target as CardFormView)
            5 -> CustomerSheetFragment.l(target as Ref.ObjectRef<*>)
            6 -> GooglePayButtonView.a(target as GooglePayButtonView)
            7 -> {
                val runner = target as DeferredRunner
                val pending = runner.pending
                // pending is cleared only after it returns, so a task that throws stays set and
                // runs again on the next call.
                if (pending != null) {
                    pending.run()
                    runner.pending = null
                }
            }
            8 -> QueuedExecutor.drain(target as QueuedExecutor)
            9 -> {
                val binder = target as PayButtonBinder
                // The click listener is set on the button view's parent, which must be a View.
                val parent = (binder.buttonView as GooglePayButtonView).parent
                (parent as View).setOnClickListener(com.reactnativestripesdk.g_2(2, binder))
            }
            // Kinds 10 and 11 report the same selector launch failure, one to a request's callback
            // and one to a session's callback.
            10 -> (target as SelectorRequest).getCallback()
                .onError(SelectorException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            11 -> (target as SelectorSession).getCallback()
                .onError(SelectorException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            12 -> {
                // Unregisters the stored receiver from the stored context.
                val registration = target as ReceiverRegistration
                (registration.context as Context).unregisterReceiver(registration.receiver as AudioReceiver)
            }
            13 -> {
                val receiver = target as AudioReceiver
                // Playback is updated only while the receiver's owner is still active.
                if (receiver.owner.active) {
                    receiver.listener.player.updatePlayback(3, false)
                }
            }
            14 -> (target as t_2).e(false)
            15 -> {
                val activity = target as Activity
                // A finishing activity is left alone. From API 28 (P) onward, recreate is called
                // directly.
                if (!activity.isFinishing) {
                    val handler = RecreateHelper.mainHandler
                    val relaunchMethod = RecreateHelper.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        // The reflective path is tried only when a stop method was resolved and,
                        // on API 26 and 27 (O and O_MR1), the relaunch method was resolved too.
                        // Otherwise control falls to the plain recreate.
                        if ((sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1 || relaunchMethod != null) &&
                            (RecreateHelper.stopMethod != null || RecreateHelper.legacyStopMethod != null)
                        ) {
                            try {
                                val token = RecreateHelper.tokenField.get(activity)
                                // The main-thread field is read only after a token is found. If
                                // either value is null, the try block ends and the plain recreate
                                // below runs.
                                val activityThread = if (token != null) RecreateHelper.mainThreadField.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    val callbacks = RecreateCallbacks(activity)
                                    // The callbacks are registered before anything is posted or
                                    // relaunched. They are handed to the handler again in the
                                    // finally block, which runs even if the relaunch throws.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    handler.post(com.facebook.react.bridge.b_2(callbacks, 4, token))
                                    val relaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                                    try {
                                        if (relaunch) {
                                            // On API 26 and 27, the activity is relaunched through
                                            // the reflected method with the token. Other versions
                                            // that reach this path call recreate.
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(com.facebook.react.bridge.b_2(5, application, callbacks, false))
                                    }
                                    // Returning here skips the fallback recreate, so the activity
                                    // is recreated only once.
                                    return
                                }
                            } catch (e: Throwable) {
                                // Any failure falls back to a plain recreate() below.
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            16 -> {
                val observer = target as NetworkObserver
                // When listenerRef yields null, nothing is updated.
                val listener = observer.listenerRef.get() as MeterListener?
                if (listener != null) {
                    val networkType = observer.tracker.networkType()
                    val estimator = listener.estimator
                    synchronized(estimator) {
                        val current = estimator.networkType
                        // Runs only when the stored type is 0 or resetOnNetworkChange is set, and
                        // the type differs or countryCode is null. With both types equal to 2 and
                        // a known countryCode, nothing happens.
                        if ((current == 0 || estimator.resetOnNetworkChange) &&
                            (current != networkType || estimator.countryCode == null)
                        ) {
                            estimator.networkType = networkType
                            // Types 0, 1 and 8 only update the stored type. Every other type also
                            // fills in the country code if it is missing and restarts sampling.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (estimator.countryCode == null) {
                                    val context = estimator.context
                                    MediaUtil.deviceName
                                    val telephonyManager =
                                        if (context != null) context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? else null
                                    val networkCountryIso = telephonyManager?.networkCountryIso
                                    // The telephony network country is preferred. With no manager
                                    // or an empty ISO code, the default locale's country is used;
                                    // either value is upper-cased.
                                    val countryCode = if (telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
                                        TextCase.upper(networkCountryIso)
                                    } else {
                                        TextCase.upper(Locale.getDefault().country)
                                    }
                                    estimator.countryCode = countryCode
                                }
                                estimator.estimate = estimator.initialEstimate(networkType)
                                val now = SystemClock.elapsedRealtime()
                                // Elapsed time counts only while streams are open. With
                                // streamCount 1, sampleStartTime 1000 and now 1500, the event
                                // reports 500 ms; with no streams it reports 0.
                                val elapsed = if (estimator.streamCount > 0) (now - estimator.sampleStartTime).toInt() else 0
                                estimator.reportEvent(estimator.sampleBytes, elapsed, estimator.estimate)
                                // After the event is reported with the old byte count, the byte
                                // counters, the start time and the sample window all restart from
                                // empty.
                                estimator.sampleStartTime = now
                                estimator.sampleBytes = 0L
                                estimator.totalBytes = 0L
                                estimator.totalElapsed = 0L
                                val window = estimator.sampleWindow
                                window.samples.clear()
                                window.lastIndex = -1
                                window.nextIndex = 0
                                window.totalWeight = 0
                            }
                        }
                    }
                }
            }
            17 -> (target as SourceController).listener.onUpdate()
            18 -> (target as SourceCounter).pendingCount--
            19 -> SourceTask.complete(target as SourceTask)
            20 -> {
                val callbacks = (target as TokenRequest).callbacks
                // Every queued callback receives its own TokenException with TOKEN_TIMEOUT, in
                // list order.
                for (i in 0 until callbacks.size) {
                    callbacks[i].onFailure(TokenException(TokenError.TOKEN_TIMEOUT))
                }
            }
            21 -> {
                val queue = target as q1_2
                // The join and the write both run while holding w's monitor. Each item is followed
                // by v, so items a and b with v equal to ";" produce "a;b;" with a trailing v.
                synchronized(queue.w) {
                    val editor = queue.t.edit()
                    val key = queue.u
                    val builder = StringBuilder()
                    for (item in queue.w) {
                        builder.append(item)
                        builder.append(queue.v)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            22 -> {
                val work = target as IntentWork
                // Logs the intent's action, then finishes the work's completion with null.
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + work.intent.action + " finishing."
                )
                work.completion.finish(null)
            }
            23 -> {
                val session = target as TextInputSession
                val controller = session.controller
                // frameCallback is cleared before the commands are read, and the queue is emptied
                // after folding, so each command is applied once.
                session.frameCallback = null
                val commands = session.commands
                val size = commands.size
                var restart: Boolean? = null
                var showKeyboard: Boolean? = null
                // With no commands, both results stay null, so neither restartInput nor the insets
                // controller is called.
                if (size > 0) {
                    val content = commands.content
                    for (i in 0 until size) {
                        val command = content[i] as TextInputCommand
                        // Commands are folded in order. StartInput sets restart and keyboard to
                        // true, and StopInput sets both to false. ShowKeyboard and HideKeyboard
                        // change the keyboard only while restart is not false, so StopInput
                        // followed by ShowKeyboard still hides it.
                        when (command) {
                            TextInputCommand.StartInput -> {
                                restart = true
                                showKeyboard = restart
                            }
                            TextInputCommand.StopInput -> {
                                restart = false
                                showKeyboard = restart
                            }
                            TextInputCommand.ShowKeyboard, TextInputCommand.HideKeyboard -> if (restart != false) {
                                showKeyboard = command == TextInputCommand.ShowKeyboard
                            }
                        }
                    }
                }
                commands.clear()
                // A true restart runs before the keyboard is shown, and a false one runs after it
                // is hidden. For StartInput followed by HideKeyboard, input restarts first and the
                // keyboard is then hidden.
                if (restart == true) {
                    controller.inputMethodManager.value
                        .restartInput(controller.view)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        controller.insets.controller.show()
                    } else {
                        controller.insets.controller.hide()
                    }
                }
                if (restart == false) {
                    controller.inputMethodManager.value
                        .restartInput(controller.view)
                }
            }
            24 -> {
                val queue = target as TaskQueue
                val pending = queue.pending
                // blocker is checked before each action, so a blocker set during an action stops
                // the drain and keeps the remaining items. Each item is removed only after it
                // runs, so an action that throws stays at the head.
                while (!pending.isEmpty() && queue.blocker == null) {
                    pending.get(0).action.run()
                    pending.removeAt(0)
                }
            }
            25 -> {
                val player = target as PlayerImpl
                val listeners = player.listeners
                val context = player.context
                MediaUtil.deviceName
                val generated = AudioServices.audioManager(context).generateAudioSessionId()
                // An AudioManager.ERROR result is stored as 0.
                val sessionId: Int = if (generated == AudioManager.ERROR) 0 else generated
                listeners.f = sessionId
                val call = PendingCall(listeners, sessionId, 0)
                val wrapper = listeners.c as HandlerWrapper
                // The call is posted only while the handler's looper thread is alive; otherwise
                // only the stored id changes.
                if (wrapper.handler.looper.thread.isAlive) {
                    wrapper.post(call)
                }
            }
            26 -> {
                val collector = (target as PlayerHost).analytics
                // Sends event code 1034, stamped with the collector's current event time.
                collector.send(collector.eventTime(), 1034, EventDispatch(1))
            }
            27 -> {
                val message = target as PlayerMessage
                try {
                    // The empty block waits for any thread currently holding the message's lock
                    // before delivery. A message canceled meanwhile is not delivered.
                    synchronized(message) {}
                    // Returning here also skips markProcessed.
                    if (message.canceled) return
                    try {
                        message.target.handleMessage(message.messageType, message.payload)
                    } finally {
                        // markProcessed runs even if handleMessage throws.
                        message.markProcessed(true)
                    }
                } catch (e: PlaybackFailure) {
                    // A PlaybackFailure raised during delivery is logged and then passed to
                    // Rethrower.propagate.
                    MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    Rethrower.propagate(e)
                }
            }
            28 -> ChangeNotifier.dispatch(target as ChangeNotifier)
            else -> {
                val collector = target as EventCollector
                // Unlike kind 26, the default branch also flushes the collector's listeners after
                // sending event 1028.
                collector.send(collector.eventTime(), 1028, EventDispatch(9))
                collector.listeners.flush()
            }
        }
    }
}
