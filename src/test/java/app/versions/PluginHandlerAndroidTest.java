package app.versions;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.view.Menu;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.n_2;
import androidx.appcompat.widget.q;
import app.dispatch.LoaderState;
import app.dispatch.ViewOwner;
import channels.MethodCall;
import com.bumptech.glide.load.data.k_2;
import compat.WindowDelegate;
import embedding.ResultHandler;
import embedding.SemanticsUpdate;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.editing.g_2;
import io.flutter.plugin.platform.p_2;
import io.flutter.plugin.platform.s_2;
import io.flutter.view.h_2;
import java.io.*;
import java.nio.file.Files;
import java.util.*;
import loaders.*;
import localization.LocalizationContext;
import menu.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import pools.BytePool;
import replies.Reply;

@RunWith(RobolectricTestRunner.class)
public class PluginHandlerAndroidTest {
    final Context context = RuntimeEnvironment.getApplication();
    final List<Object> results = new ArrayList<>();
    final ResultHandler result = new ResultHandler() {
        public void success(Object value) { results.add(value); }
        public void error(String code, String message, Object details) { results.add(code + ":" + message); }
        public void notImplemented() { results.add("none"); }
    };

    void call(PluginHandler handler, String method, Object arguments) {
        handler.onMethodCall(new MethodCall(method, arguments), result);
    }

    @Test
    public void encoderCopiesThroughPooledBuffer() throws IOException {
        BytePool pool = new BytePool();
        PluginHandler encoder = new PluginHandler(0, pool);
        byte[] data = new byte[70000];
        data[69999] = 7;
        File file = File.createTempFile("encoded", null);
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        Object buffer = pool.free.get(0);
        assertEquals(65536, ((byte[]) buffer).length);
        assertFalse(encoder.encode(new ByteArrayInputStream(data), new File(file, "x"), null));
        assertEquals(List.of(buffer), pool.free);
    }

    HashMap message(String type, String text, Integer node) {
        HashMap m = new HashMap(Map.of("type", type, "data", new HashMap(Map.of("message", text))));
        m.put("nodeId", node);
        return m;
    }

    @Test
    public void accessibilityMessagesReachBridgeAndReply() {
        List<CharSequence> announced = new ArrayList<>();
        h_2 bridge = new h_2(new View(context) {
            public void announceForAccessibility(CharSequence text) { announced.add(text); }
        });
        PluginHandler handler = new PluginHandler(0, new LoaderState(new q(bridge)));
        int[] replies = {0};
        Reply reply = r -> replies[0]++;
        handler.onMessage(message("announce", "hi", null), reply);
        handler.onMessage(message("tooltip", "tip", null), reply);
        handler.onMessage(message("tap", "", 4), reply);
        handler.onMessage(message("focus", "", 5), reply);
        handler.onMessage(message("longPress", "", 6), reply);
        new PluginHandler(0, new LoaderState(null)).onMessage(null, reply);
        assertEquals(List.of("hi"), announced);
        List<Integer> types = new ArrayList<>();
        bridge.sent.forEach(e -> types.add(e.getEventType()));
        assertEquals(List.of(AccessibilityEvent.TYPE_VIEW_CLICKED, AccessibilityEvent.TYPE_VIEW_FOCUSED,
                AccessibilityEvent.TYPE_VIEW_LONG_CLICKED), types);
        assertEquals(6, replies[0]);
    }

    @Test
    public void localizationChannelReadsAppStrings() throws Exception {
        PluginHandler strings = new PluginHandler(0, new LocalizationContext(context));
        PluginHandler handler = new PluginHandler(12, new ViewOwner(strings, null));
        String method = "Localization.getStringResource";
        call(handler, method, new JSONObject().put("key", "app_name"));
        call(handler, method, new JSONObject().put("key", "app_name").put("locale", "fr-FR"));
        call(handler, method, new JSONObject().put("key", "missing"));
        call(handler, "other", null);
        call(new PluginHandler(12, new ViewOwner(null, null)), method, null);
        assertEquals(Arrays.asList("Dispatch Library", "Dispatch Library", null, "none"), results);
        call(handler, method, new JSONObject());
        assertTrue(((String) results.get(4)).startsWith("error:"));
    }

    @Test
    public void platformViewsChannelReachesController() {
        s_2 holder = new s_2();
        holder.x = new FlutterJNI();
        holder.x.surfaceControlEnabled = true;
        p_2 views = new p_2(holder);
        PluginHandler handler = new PluginHandler(14, new ViewOwner(views, null));
        Map<String, Object> create = Map.of("id", 3, "viewType", "t", "direction", 1, "params", new byte[] {5});
        call(handler, "create", create);
        assertEquals(5, views.views.get(3).params.get(0));
        call(handler, "create", create);
        call(handler, "clearFocus", 3);
        call(handler, "touch", Arrays.asList(3, 1, 2, 0, 1, null, null, 0, 0, 1.5, 2.0, 0, 0, 0, 0, 9));
        call(handler, "setDirection", Map.of("id", 3, "direction", 0));
        call(handler, "isSurfaceControlEnabled", null);
        call(handler, "dispose", Map.of("id", 3));
        call(handler, "resize", null);
        assertTrue(((String) results.remove(1)).contains("IllegalStateException: View 3 already exists"));
        assertEquals(Arrays.asList(null, null, null, null, true, null, "none"), results);
        assertEquals(1.5f, ((SemanticsUpdate) views.calls.get(1)).xPrecision, 0f);
        assertEquals(Map.of(3, 0), views.directions);
        assertTrue(views.views.isEmpty());
    }

    @Test
    public void scribeChannelChecksApiLevels() {
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        PluginHandler handler = new PluginHandler(0, new q(new g_2(new View(context), imm)));
        call(new PluginHandler(0, new q(null)), "Scribe.isFeatureAvailable", null);
        call(handler, "Scribe.isFeatureAvailable", null);
        call(handler, "Scribe.startStylusHandwriting", null);
        call(handler, "Scribe.isStylusHandwritingAvailable", null);
        call(handler, "Scribe.other", null);
        int level = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            call(handler, "Scribe.startStylusHandwriting", null);
            call(handler, "Scribe.isStylusHandwritingAvailable", null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
        }
        boolean available = imm.isStylusHandwritingAvailable();
        assertEquals(Arrays.asList(available, null, available, "none", "error:Requires API level 33 or higher.",
                "error:Requires API level 34 or higher."), results);
    }

    @Test
    public void menusGoToPresenterOrWindow() {
        MenuItemBase root = new MenuItemBase(context);
        SubMenu sub = new SubMenu(context, root, "item");
        List<Object> seen = new ArrayList<>();
        n_2 presenter = new n_2();
        presenter.v = root;
        presenter.x = new MenuCallback() {
            public void onCloseMenu(MenuItemBase menu, boolean all) { seen.add(all); }
            public boolean onOpenSubMenu(MenuItemBase menu) { return seen.add(menu); }
        };
        PluginHandler handler = new PluginHandler(1, presenter);
        handler.onCloseMenu(sub, true);
        assertFalse(handler.onOpenSubMenu(root));
        assertTrue(handler.onOpenSubMenu(sub));
        presenter.x = null;
        assertFalse(handler.onOpenSubMenu(sub));
        assertEquals(List.of(true, sub), seen);

        Menu[] opened = new Menu[1];
        Dialog dialog = new Dialog(context) {
            public boolean onMenuOpened(int feature, Menu menu) { opened[0] = menu; return false; }
        };
        WindowDelegate delegate = new WindowDelegate(dialog.getWindow());
        PluginHandler windowed = new PluginHandler(0, delegate);
        windowed.onCloseMenu(root, false);
        assertTrue(windowed.onOpenSubMenu(sub));
        assertEquals(List.of(root), delegate.closed);
        assertSame(sub, opened[0]);
    }

    @Test
    public void loadersAndFetchers() {
        LoaderRegistry registry = new LoaderRegistry();
        ModelLoader uris = new ModelLoader() {};
        registry.loaders.put(List.of(Uri.class, ParcelFileDescriptor.class), uris);
        assertSame(uris, ((ResourceLoader) new PluginHandler(8, context.getResources()).build(registry)).delegate);
        PluginHandler assets = new PluginHandler(6, context.getAssets());
        assertSame(assets, ((ResourceLoader) assets.build(registry)).delegate);
        PluginHandler content = new PluginHandler(0, context.getContentResolver());
        assertSame(content, ((DataFetcherFactory) content.build(registry)).factory);
        Uri uri = Uri.parse("content://a/b");
        assertSame(uri, ((com.bumptech.glide.load.data.n_2) content.fetcherFor(uri)).uri);
        assertEquals("p", ((k_2) content.buildFetcher(context.getAssets(), "p")).path);
    }
}
