/*
 * Robolectric tests of the PluginHandler kinds that need Android classes, each chosen by the
 * integer and target object given to the constructor. The method-channel tests share call and
 * results. A success appends its value, an error appends "code:message", and notImplemented
 * appends "none". One list assertion then checks a whole sequence of calls in order, and a call
 * that never replies adds nothing.
 */
package app.versions;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.*;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.*;
import app.dispatch.*;
import channels.MethodCall;
import com.bumptech.glide.load.data.k_2;
import compat.WindowDelegate;
import embedding.*;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.editing.g_2;
import io.flutter.plugin.platform.*;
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
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;
import pools.BytePool;
import replies.Reply;

@RunWith(RobolectricTestRunner.class)
public class PluginHandlerAndroidTest {
  final Context ctx = RuntimeEnvironment.getApplication();
  final List<Object> results = new ArrayList<>();

  void call(PluginHandler h, String method, Object arguments) {
    h.onMethodCall(new MethodCall(method, arguments), new ResultHandler() {
      public void success(Object value) { results.add(value); }
      public void error(String c, String m, Object d) { results.add(c + ":" + m); }
      public void notImplemented() { results.add("none"); }
    });
  }

  @Test
  public void streamEncoder() throws Exception {
    BytePool pool = new BytePool();
    PluginHandler encoder = new PluginHandler(0, pool);
    // 70000 bytes need more than one 65536-byte buffer, and the nonzero last byte makes a lost
    // final chunk fail the comparison.
    byte[] data = new byte[70000];
    data[69999] = 7;
    File file = File.createTempFile("enc", null);
    assertTrue(encoder.encode(new ByteArrayInputStream(data), file, null));
    assertArrayEquals(data, Files.readAllBytes(file.toPath()));
    // After encoding, the buffer the encoder used sits in the pool's free list.
    Object buffer = pool.free.get(0);
    assertEquals(65536, ((byte[]) buffer).length);
    // A regular file cannot be a parent directory, so encoding fails and returns false. The pool
    // still holds that same single buffer afterwards.
    assertFalse(encoder.encode(new ByteArrayInputStream(data), new File(file, "x"), null));
    assertEquals(List.of(buffer), pool.free);
  }

  HashMap message(String type, Integer node) {
    HashMap m = new HashMap(Map.of("type", type, "data", new HashMap(Map.of("message", type))));
    // nodeId is added with put because Map.of rejects null values.
    m.put("nodeId", node);
    return m;
  }

  @Test
  public void accessibilityMessages() {
    List<Object> seen = new ArrayList<>();
    h_2 bridge = new h_2(new View(ctx) {
      public void announceForAccessibility(CharSequence text) { seen.add(text); }
    });
    PluginHandler h = new PluginHandler(0, new LoaderState(new q(bridge)));
    Reply reply = r -> seen.add(r);
    for (String type : new String[] {"announce", "tooltip", "tap", "focus", "longPress"}) {
      // Each message's node id is the length of its type name.
      h.onMessage(message(type, type.length()), reply);
    }
    new PluginHandler(0, new LoaderState(null)).onMessage(null, reply);
    bridge.sent.forEach(e -> seen.add(e.getEventType()));
    // Only announce reaches the view. Each message, including the null one, gets a null reply.
    // Tap, focus and longPress then send the clicked, focused and long-clicked event types, and
    // tooltip sends no event.
    assertEquals(Arrays.asList("announce", null, null, null, null, null, null, 1, 8, 2), seen);
  }

  @Test
  public void localizationChannel() throws Exception {
    PluginHandler h = new PluginHandler(12,
        new ViewOwner(new PluginHandler(0, new LocalizationContext(ctx)), null));
    String method = "Localization.getStringResource";
    call(h, method, new JSONObject().put("key", "app_name"));
    // The key resolves to the same string with or without a locale.
    call(h, method, new JSONObject().put("key", "app_name").put("locale", "fr-FR"));
    call(h, method, new JSONObject().put("key", "missing"));
    call(h, "other", null);
    // With no localization target, the call never replies, so it adds no entry to results.
    call(new PluginHandler(12, new ViewOwner(null, null)), method, null);
    // An argument without a key fails with an error reply rather than a null success.
    call(h, method, new JSONObject());
    assertEquals(Arrays.asList("Dispatch Library", "Dispatch Library", null, "none",
        "error:No value for key"), results);
  }

  @Test
  public void platformViewsChannel() {
    s_2 holder = new s_2();
    holder.x = new FlutterJNI();
    holder.x.surfaceControlEnabled = true;
    p_2 views = new p_2(holder);
    PluginHandler h = new PluginHandler(14, new ViewOwner(views, null));
    Map create = Map.of("id", 3, "viewType", "t", "direction", 1, "params", new byte[] {5});
    call(h, "create", create);
    // Creating id 3 a second time fails with an error reply that mentions IllegalStateException.
    // That reply is removed before the rest are compared.
    call(h, "create", create);
    call(h, "clearFocus", 3);
    // The value 1.5 in this touch list comes out as the xPrecision of the second call the views
    // object recorded.
    call(h, "touch", Arrays.asList(3, 1, 2, 0, 1, null, null, 0, 0, 1.5, 2.0, 0, 0, 0, 0, 9));
    call(h, "setDirection", Map.of("id", 3, "direction", 0));
    // Reports the surfaceControlEnabled flag set on the JNI above.
    call(h, "isSurfaceControlEnabled", null);
    call(h, "dispose", Map.of("id", 3));
    call(h, "resize", null);
    assertTrue(((String) results.remove(1)).contains("IllegalStateException"));
    assertEquals(Arrays.asList(null, null, null, null, true, null, "none"), results);
    assertEquals(1.5f, ((SemanticsUpdate) views.calls.get(1)).xPrecision, 0f);
    assertEquals(Map.of(3, 0), views.directions);
    // dispose removed the view that was created under id 3.
    assertTrue(views.views.isEmpty());
  }

  @Test
  public void scribeChannel() {
    InputMethodManager imm = ctx.getSystemService(InputMethodManager.class);
    PluginHandler h = new PluginHandler(0, new q(new g_2(new View(ctx), imm)));
    // The first pass uses the runner's SDK level, and the expected results show that level must be
    // 34 or higher. At level 32, starting handwriting needs 33 and the availability query needs
    // 34.
    for (int level : new int[] {Build.VERSION.SDK_INT, 32}) {
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
      for (String m : new String[] {"isFeatureAvailable", "startStylusHandwriting", "isStylusHandwritingAvailable"}) {
        call(h, "Scribe." + m, null);
      }
    }
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    // The expected value is read only after the level is raised to 35, so the query itself is not
    // refused.
    boolean available = imm.isStylusHandwritingAvailable();
    assertEquals(Arrays.asList(available, null, available, available,
        "error:Requires API level 33 or higher.", "error:Requires API level 34 or higher."), results);
  }

  @Test
  public void menus() {
    MenuItemBase root = new MenuItemBase(ctx);
    SubMenu sub = new SubMenu(ctx, root, "item");
    List<Object> seen = new ArrayList<>();
    n_2 presenter = new n_2();
    presenter.v = root;
    presenter.x = new MenuCallback() {
      public void onCloseMenu(MenuItemBase menu, boolean all) { seen.add(all); }
      public boolean onOpenSubMenu(MenuItemBase menu) { return seen.add(menu); }
    };
    PluginHandler h = new PluginHandler(1, presenter);
    // Kind 1 forwards the close to the callback with all set to true.
    h.onCloseMenu(sub, true);
    // Opening the root menu is not forwarded and returns false. The submenu is forwarded to the
    // callback.
    assertFalse(h.onOpenSubMenu(root));
    assertTrue(h.onOpenSubMenu(sub));

    Dialog dialog = new Dialog(ctx) {
      public boolean onMenuOpened(int feature, Menu menu) { return seen.add(menu) && false; }
    };
    WindowDelegate delegate = new WindowDelegate(dialog.getWindow());
    PluginHandler windowed = new PluginHandler(0, delegate);
    windowed.onCloseMenu(root, false);
    // Returns true even though the dialog's onMenuOpened returns false, after the dialog has seen
    // the submenu.
    assertTrue(windowed.onOpenSubMenu(sub));
    assertEquals(List.of(true, sub, sub), seen);
    assertEquals(List.of(root), delegate.closed);
  }

  @Test
  public void loaders() {
    LoaderRegistry registry = new LoaderRegistry();
    ModelLoader uris = new ModelLoader() {};
    registry.loaders.put(List.of(Uri.class, ParcelFileDescriptor.class), uris);
    // Kind 8 over Resources builds a ResourceLoader that delegates to the loader registered for
    // the Uri and ParcelFileDescriptor pair.
    assertSame(uris, ((ResourceLoader) new PluginHandler(8, ctx.getResources()).build(registry)).delegate);
    PluginHandler h = new PluginHandler(6, ctx.getAssets());
    // Kind 6 over assets delegates to the handler itself.
    assertSame(h, ((ResourceLoader) h.build(registry)).delegate);
    h = new PluginHandler(0, ctx.getContentResolver());
    assertSame(h, ((DataFetcherFactory) h.build(registry)).factory);
    Uri uri = Uri.parse("content://a");
    assertSame(uri, ((com.bumptech.glide.load.data.n_2) h.fetcherFor(uri)).uri);
    // The fetcher keeps the given path even when the first argument is null.
    assertEquals("p", ((k_2) h.buildFetcher(null, "p")).path);
  }
}
