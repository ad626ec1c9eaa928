package androidx.lifecycle;

import static android.net.ConnectivityManager.*;
import static android.telephony.TelephonyManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.net.NetworkInfo;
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
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();

    private static void run(Object u, int t, Object v) {
        new m_2(u, t, v).run();
    }

    @Test
    public void savedStateHandlesProvider() {
        Bundle restored = new Bundle();
        restored.putString("r", "1");
        Bundle[] registry = {restored};
        w1_2 owner = new w1_2();
        l1_2 provider = new l1_2(k -> k.equals("androidx.lifecycle.internal.SavedStateHandlesProvider") ? registry[0] : null, owner);
        assertTrue(owner.viewModelStore.isEmpty());
        provider.b();
        m1_2 vm = (m1_2) owner.viewModelStore.values().iterator().next();
        registry[0] = new Bundle();
        registry[0].putString("late", "2");
        provider.b();
        assertEquals(Set.of("r"), provider.getC().keySet());
        Bundle live = new Bundle();
        live.putInt("n", 1);
        vm.t.put("r", new h1_2(() -> live));
        vm.t.put("h", new h1_2(() -> live));
        vm.t.put("none", new h1_2(() -> Bundle.EMPTY));
        Bundle out = provider.saveState();
        assertEquals(Set.of("r", "h"), out.keySet());
        assertSame(live, out.getBundle("r"));
        provider.b();
        assertEquals(Set.of("r", "late"), provider.getC().keySet());
    }

    @Test
    public void serialExecutor() {
        n_2 queue = new n_2(got::add, 1);
        Runnable task = () -> { };
        run(queue, 0, task);
        assertEquals(List.of(task), got);
        queue.d.offer(task);
        assertEquals("cannot enqueue any more runnables", assertThrows(IllegalStateException.class, () -> run(queue, 0, task)).getMessage());
    }

    @Test
    public void callbacks() {
        ResultCallback cb = new ResultCallback();
        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        ref.element = "el";
        Exception ex = new Exception();
        Result res = new Result();
        ErrorInfo err = new ErrorInfo();
        Status st = new Status();
        PaymentSheetFragment sheet = new PaymentSheetFragment();
        run(ref, 1, sheet);
        assertEquals("el", sheet.received);
        run(cb, 2, ex); run(cb, 3, ref); run(cb, 7, "v"); run(cb, 8, res);
        ResultSource src = new ResultSource(cb);
        run(src, 9, res); run(src, 10, ref); run(src, 11, err);
        ResultSourceImpl impl = new ResultSourceImpl(cb);
        run(impl, 12, ref); run(impl, 13, res); run(impl, 14, st); run(impl, 15, err);
        assertEquals(List.of(ex, "el", "v", res, res, "el", err, "el", res, st, err), cb.received);
        SessionEvent ev = new SessionEvent();
        run((Consumer) got::add, 4, "c");
        run((Session) got::add, 5, ev);
        assertEquals(List.of("c", ev), got);
        ComponentActivity activity = new ComponentActivity();
        BackInvoker back = new BackInvoker();
        run(activity, 6, back);
        assertEquals(List.of(back), activity.backInvokers);
    }

    @Test
    public void audioAndLists() throws Exception {
        run(ctx, 16, (AudioListener) () -> got.add("started"));
        assertSame(ctx.getSystemService(Context.AUDIO_SERVICE), AudioState.manager);
        assertEquals(List.of("started"), got);
        HandlerThread thread = new HandlerThread("t");
        thread.start();
        Looper dead = thread.getLooper();
        thread.quit();
        thread.join();
        for (Looper looper : List.of(Looper.getMainLooper(), dead)) {
            b_2 holder = new b_2();
            holder.f = 2;
            holder.c = new HandlerWrapper(new Handler(looper)) {
                @Override public boolean post(Runnable r) { return got.add(((UpdateTask) r).value); }
            };
            run(holder, 17, (Transform) v -> (Integer) v * 5);
            assertEquals(10, holder.f);
        }
        assertEquals(List.of("started", 10), got);
    }

    @Test
    public void networkType() {
        NetworkCallbackImpl cb = new NetworkCallbackImpl();
        run(cb, 18, ctx);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(
            w -> w.broadcastReceiver instanceof ConnectivityReceiver && w.intentFilter.hasAction(CONNECTIVITY_ACTION)));
        ConnectivityReceiver receiver = new ConnectivityReceiver(0, cb);
        int[][] cases = {{TYPE_WIFI, 0}, {TYPE_MOBILE, NETWORK_TYPE_EDGE}, {TYPE_MOBILE, NETWORK_TYPE_UMTS},
            {TYPE_MOBILE, NETWORK_TYPE_NR}, {TYPE_MOBILE, NETWORK_TYPE_UNKNOWN}, {TYPE_ETHERNET, 0}, {TYPE_BLUETOOTH, 0}, {-2, 0}, {TYPE_MOBILE, NETWORK_TYPE_LTE}};
        for (int[] c : cases) {
            shadowOf(ctx.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(c[0] == -2 ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, c[0], c[1], true, NetworkInfo.State.CONNECTED));
            run(receiver, 19, ctx);
        }
        assertEquals(List.of(2, 3, 4, 9, 6, 7, 8, 1), cb.types);
        assertSame(cb, NetworkHelper.lastRefined);
    }

    @Test
    public void wakeLock() throws Exception {
        PowerManager.WakeLock lock = ctx.getSystemService(PowerManager.class).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "t");
        lock.acquire();
        FontLoadHolder holder = new FontLoadHolder();
        holder.payload = lock;
        run(holder, 21, new AtomicBoolean(false));
        run(new WakeLockHolder(holder), 20, new AtomicBoolean(false));
        Thread.sleep(100);
        assertTrue(lock.isHeld());
        run(new WakeLockHolder(holder), 20, new AtomicBoolean(true));
        for (int i = 0; i < 200 && lock.isHeld(); i++) Thread.sleep(10);
        assertFalse(lock.isHeld());
    }

    @Test
    public void playerEvents() {
        PlayerState ps = new PlayerState();
        FontLoadHolder fh = new FontLoadHolder();
        fh.payload = new ListenerHost(got::add);
        run(fh, 22, ps);
        PlayerHolder p = new PlayerHolder();
        PlayerHolder.Impl impl = p.state.impl;
        impl.cueTarget = got::add;
        Cue cue = new Cue();
        run(p, 23, cue);
        impl.listenerSet = new PlayerHolder.ListenerSet() {
            @Override public void sendEvent(int id, Object e) { got.add(id); got.add(impl.playerState); got.add(((StateEvent) e).state); }
        };
        run(p, 24, ps);
        assertEquals(List.of(ps, cue, 25, ps, ps), got);
        got.clear();
        PeriodId period = new PeriodId();
        impl.analyticsCollector = new PlayerHolder.AnalyticsCollector() {
            @Override public void sendEvent(Object time, int id, Object e) { got.add(time); got.add(id); got.add(impl.playbackInfo); got.add(e); }
        };
        impl.analyticsCollector.periodTracker.current = period;
        PlaybackInfo info = new PlaybackInfo();
        new m_2(p, info, new Builder()).run();
        EventPayload payload = new EventPayload();
        run(p, 26, payload);
        assertNull(impl.playbackInfo);
        assertEquals(18, ((analytics.IndexedEvent) got.get(3)).index);
        EventInvocation inv = (EventInvocation) got.get(7);
        assertEquals(List.of(period, 1017, info, got.get(3), period, 1020, info, inv), got);
        assertEquals(List.of(period, payload, 3), List.of(inv.eventTime, inv.payload, inv.kind));
    }

    @Test
    public void poolFontTypeface() throws Exception {
        TaskPool<Object> pool = new TaskPool<>();
        assertThrows(ArithmeticException.class, () -> run(pool, 27, (Runnable) () -> got.add(1 / pool.scheduled)));
        assertEquals(1, pool.scheduled);
        File font = File.createTempFile("font", ".ttf");
        Callback ok = new Callback();
        Callback bad = new Callback();
        run(font.getPath(), 28, ok);
        run(font.getPath() + ".gone", 28, bad);
        assertEquals(List.of(1, 0), List.of(ok.successes, bad.successes));
        assertNull(ok.error);
        assertTrue(bad.error instanceof FileNotFoundException);
        TypefaceHolder th = new TypefaceHolder();
        run(th, 29, Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, th.typeface);
    }
}
