/*
 * Robolectric tests that drive one kind-dispatching runnable through many kinds. Each run builds
 * the runnable from a target, a kind number and an argument and runs it on the test thread. The
 * tests then check the effects on saved state, a serial queue, result callbacks, audio and handler
 * updates, network types, wake locks, player events, a task pool, font files and typefaces.
 */
package androidx.lifecycle;

import static android.net.ConnectivityManager.*;
import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.net.*;
import android.os.*;
import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.b_2;
import audio.AudioState;
import backpress.BackInvoker;
import callbacks.Callback;
import com.reactnativestripesdk.PaymentSheetFragment;
import controllers.ResultSourceImpl;
import holders.FontLoadHolder;
import java.io.*;
import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Ref;
import mediaevents.SessionEvent;
import mediasource.*;
import mediautil.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import playback.*;
import player.*;
import playercore.*;
import pool.TaskPool;
import results.*;
import sources.ResultSource;
import status.*;
import typeface.TypefaceHolder;

@RunWith(RobolectricTestRunner.class)
public class LifecycleRunnableTest {
  /**
   * The application context supplies the system services for the audio, network and wake-lock
   * tests.
   */
  private final Context ctx = RuntimeEnvironment.getApplication();
  /**
   * Collects whatever the callbacks and fakes report. JUnit makes a new instance per test, so the
   * list starts empty in each test.
   */
  private final List<Object> got = new ArrayList<>();

  private static void run(Object u, int t, Object v) {
    // Runs synchronously, so assertions can follow the call at once.
    new m_2(u, t, v).run();
  }

  @Test
  public void savedStateHandlesProvider() {
    Bundle[] reg = {new Bundle(), new Bundle()};
    reg[0].putString("r", "1");
    var owner = new w1_2();
    // The registry lambda answers only the provider key, with whatever reg[0] holds at the moment
    // of the call.
    var provider = new l1_2(k -> k.equals("androidx.lifecycle.internal.SavedStateHandlesProvider") ? reg[0] : null, owner);
    // The store starts empty. After the first call it is expected to hold exactly one model, taken
    // as vm.
    assertTrue(owner.viewModelStore.isEmpty());
    provider.b();
    var vm = (m1_2) owner.viewModelStore.values().iterator().next();
    // reg[0] now refers to reg[1], which gains "late". Even so, the next assertion expects only
    // "r".
    reg[0] = reg[1];
    reg[1].putString("late", "2");
    provider.b();
    assertEquals(Set.of("r"), provider.getC().keySet());
    // Three handles: r and h supply reg[1], and none supplies an empty bundle.
    vm.t.put("r", new h1_2(() -> reg[1]));
    vm.t.put("h", new h1_2(() -> reg[1]));
    vm.t.put("none", new h1_2(() -> Bundle.EMPTY));
    Bundle out = provider.saveState();
    // The handle with an empty bundle is expected to be left out of the saved state, and r is
    // expected to map to the very bundle its handle supplied.
    assertEquals(Set.of("r", "h"), out.keySet());
    assertSame(reg[1], out.getBundle("r"));
    provider.b();
    // Only after saveState does the same call expose "late" as well.
    assertEquals(Set.of("r", "late"), provider.getC().keySet());
  }

  @Test
  public void serialExecutor() {
    var queue = new n_2(got::add, 1);
    Runnable task = () -> { };
    run(queue, 0, task);
    // Kind 0 is expected to hand task straight to got::add, the executor given to the queue.
    assertEquals(List.of(task), got);
    queue.d.offer(task);
    // Once an item has been offered to d directly, the next kind 0 run is expected to throw.
    assertEquals("cannot enqueue any more runnables", assertThrows(IllegalStateException.class, () -> run(queue, 0, task)).getMessage());
  }

  @Test
  public void callbacks() {
    var cb = new ResultCallback();
    var ref = new Ref.ObjectRef<Object>();
    ref.element = "el";
    Object ex = new Exception(), res = new Result(), err = new ErrorInfo(), st = new Status(), back = new BackInvoker();
    var sheet = new PaymentSheetFragment();
    run(ref, 1, sheet);
    run(cb, 2, ex); run(cb, 3, ref); run(cb, 7, "v"); run(cb, 8, res);
    var src = new ResultSource(cb);
    run(src, 9, res); run(src, 10, ref); run(src, 11, err);
    var impl = new ResultSourceImpl(cb);
    run(impl, 12, ref); run(impl, 13, res); run(impl, 14, st); run(impl, 15, err);
    // Each run is expected to hand cb one value, in call order: the argument itself, or
    // ref.element ("el") when the argument is ref.
    assertEquals(List.of(ex, "el", "v", res, res, "el", err, "el", res, st, err), cb.received);
    var ev = new SessionEvent();
    var activity = new ComponentActivity();
    // Kind 4 passes sheet.received to the consumer, and the test expects it to hold "el" after
    // kind 1.
    run((Consumer) got::add, 4, sheet.received);
    run((Session) got::add, 5, ev);
    run(activity, 6, back);
    // back is expected to become the activity's first back invoker.
    assertEquals(List.of("el", ev, back), List.of(got.get(0), got.get(1), activity.backInvokers.get(0)));
  }

  @Test
  public void audioAndLists() throws Exception {
    // Kind 16 is expected to start the listener and to leave the audio manager in AudioState.
    run(ctx, 16, (AudioListener) () -> got.add("started"));
    assertSame(ctx.getSystemService(Context.AUDIO_SERVICE), AudioState.manager);
    var thread = new HandlerThread("t");
    thread.start();
    // The looper of a thread that has quit and been joined is dead. The loop runs the same check
    // against it and the main looper.
    Looper dead = thread.getLooper();
    thread.quit();
    thread.join();
    for (Looper looper : List.of(Looper.getMainLooper(), dead)) {
      var holder = new b_2();
      holder.f = 2;
      holder.c = new HandlerWrapper(new Handler(looper)) {
        // Overridden to record the task's value instead of running it. got.add returns true, which
        // stands as post's result.
        @Override public boolean post(Runnable r) { return got.add(((UpdateTask) r).value); }
      };
      // f starts at 2 and the transform multiplies by 5, so f is expected to be 10 after either
      // looper.
      run(holder, 17, (Transform) v -> (Integer) v * 5);
      assertEquals(10, holder.f);
    }
    // Only one 10 is expected, so only one of the two passes posts an update.
    assertEquals(List.of("started", 10), got);
  }

  @Test
  public void networkType() {
    var cb = new NetworkCallbackImpl();
    // Kind 18 is expected to register a ConnectivityReceiver for CONNECTIVITY_ACTION.
    run(cb, 18, ctx);
    assertTrue(shadowOf((android.app.Application) ctx).getRegisteredReceivers().stream().anyMatch(
      w -> w.broadcastReceiver instanceof ConnectivityReceiver && w.intentFilter.hasAction(CONNECTIVITY_ACTION)));
    // Each pair is a network type and subtype. -2 means no active network, as the next statement
    // shows.
    int[][] cases = {{TYPE_WIFI, 0}, {TYPE_MOBILE, NETWORK_TYPE_EDGE}, {TYPE_MOBILE, NETWORK_TYPE_UMTS}, {TYPE_MOBILE, NETWORK_TYPE_NR},
      {TYPE_MOBILE, 0}, {TYPE_ETHERNET, 0}, {TYPE_BLUETOOTH, 0}, {-2, 0}, {TYPE_MOBILE, NETWORK_TYPE_LTE}};
    for (int[] c : cases) {
      shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(c[0] == -2 ? null
        : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, c[0], c[1], true, NetworkInfo.State.CONNECTED));
      // A fresh receiver per case, run synchronously as kind 19.
      run(new ConnectivityReceiver(0, cb), 19, ctx);
    }
    // Nine states are fed in and eight types are expected, compared in order.
    assertEquals(List.of(2, 3, 4, 9, 6, 7, 8, 1), cb.types);
    assertSame(cb, NetworkHelper.lastRefined);
  }

  @Test
  public void wakeLock() throws Exception {
    var lock = ctx.getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "t");
    lock.acquire();
    var holder = new FontLoadHolder();
    // The wake lock, already held, travels in the holder's payload.
    holder.payload = lock;
    run(holder, 21, new AtomicBoolean(false));
    run(new WakeLockHolder(holder), 20, new AtomicBoolean(false));
    Thread.sleep(99);
    // While the flag stays false, the lock must still be held after a short wait.
    assertTrue(lock.isHeld());
    run(new WakeLockHolder(holder), 20, new AtomicBoolean(true));
    // A true flag is expected to release the lock. The loop polls up to 200 times at 10 ms, about
    // two seconds, before the final check.
    for (int i = 0; i < 200 && lock.isHeld(); i++) Thread.sleep(10);
    assertFalse(lock.isHeld());
  }

  @Test
  public void playerEvents() {
    var ps = new PlayerState();
    var fh = new FontLoadHolder();
    fh.payload = new ListenerHost(got::add);
    run(fh, 22, ps);
    var p = new PlayerHolder();
    var impl = p.state.impl;
    impl.cueTarget = got::add;
    var cue = new Cue();
    run(p, 23, cue);
    run(p, 24, ps);
    var sent = impl.listenerSet.sent;
    // Expected: ps reaches the listener through kind 22, the cue reaches cueTarget, and kind 24
    // sends code 25 with a StateEvent carrying ps.
    assertEquals(List.of(ps, cue, 25, ps), List.of(got.get(0), got.get(1), sent.get(0).get(0), ((StateEvent) sent.get(0).get(1)).state));
    assertSame(ps, impl.playerState);
    var period = new PeriodId();
    impl.analyticsCollector.periodTracker.current = period;
    var info = new PlaybackInfo();
    // This constructor takes the player, info and a Builder instead of a kind. It is expected to
    // store info as the playback info.
    new m_2(p, info, new Builder()).run();
    assertSame(info, impl.playbackInfo);
    var payload = new EventPayload();
    run(p, 26, payload);
    assertNull(impl.playbackInfo);
    var events = impl.analyticsCollector.sent;
    // Kind 26 is expected to clear playbackInfo and send two analytics events for the current
    // period, with codes 1017 and 1020.
    assertEquals(List.of(period, 1017, period, 1020), List.of(events.get(0).get(0), events.get(0).get(1), events.get(1).get(0), events.get(1).get(1)));
    assertSame(payload, ((EventInvocation) events.get(1).get(2)).payload);
  }

  @Test
  public void poolFontTypeface() throws Exception {
    var pool = new TaskPool<Object>();
    // The task divides by pool.scheduled, so the ArithmeticException shows it ran while the count
    // was 0. The count is expected to be 1 afterwards.
    assertThrows(ArithmeticException.class, () -> run(pool, 27, (Runnable) () -> got.add(1 / pool.scheduled)));
    assertEquals(1, pool.scheduled);
    String font = File.createTempFile("font", ".ttf").getPath();
    Callback ok = new Callback(), bad = new Callback();
    run(font, 28, ok);
    // An empty temp file is enough for kind 28 to succeed. A path that does not exist is expected
    // to fail with FileNotFoundException.
    run(font + ".gone", 28, bad);
    assertEquals(List.of(1, 0), List.of(ok.successes, bad.successes));
    assertTrue(bad.error instanceof FileNotFoundException);
    var th = new TypefaceHolder();
    // Kind 29 is expected to store the given typeface unchanged.
    run(th, 29, Typeface.MONOSPACE);
    assertSame(Typeface.MONOSPACE, th.typeface);
  }
}
