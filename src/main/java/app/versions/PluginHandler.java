/*
 * Serves many unrelated roles from one class, chosen by the kind passed to a constructor. These
 * roles are menu callbacks, Glide loader and fetcher factories, a stream-to-file encoder, a
 * big-endian byte reader over a stream, Flutter message and method-call handlers for
 * accessibility, localization, platform views and stylus input, a one-event timeline, and a task
 * completion listener. The untyped target field holds each role's collaborator, and most methods
 * cast it to the type they need, so calling a method on an instance built for another role fails
 * with a cast or null error. Menu callbacks, loader building and method calls branch on kind; the
 * other methods assume a single shape of target. The engine-taking constructor registers channel
 * handlers while it runs.
 */
package app.versions;

import channels.JsonMessageCodec;
import channels.JsonMethodCodec;
import channels.MessageHandler;
import channels.MethodCall;
import channels.MethodChannel;
import channels.MethodHandler;
import channels.MethodResult;
import channels.StandardCodec;

import checks.Checks;

import compat.WindowDelegate;

import app.dispatch.LoaderState;
import app.dispatch.ViewOwner;

import embedding.PlatformViewParams;
import embedding.ResultHandler;
import embedding.SemanticsUpdate;

import encoding.EncodeOptions;
import encoding.Encoder;

import engine.BinaryContext;

import entries.Entry;

import events.Dispatchable;
import events.Dispatcher;

import handlers.SensitiveContentHandler;

import headers.ByteReader;
import headers.EndOfDataException;

import loaders.AssetFetcherFactory;
import loaders.DataFetcherFactory;
import loaders.LoaderRegistry;
import loaders.LruCache;
import loaders.ModelLoader;
import loaders.ModelLoaderFactory;
import loaders.ResourceLoader;
import loaders.UriFetcherFactory;

import localization.LocalizationContext;

import menu.MenuCallback;
import menu.MenuItemBase;
import menu.SubMenu;

import navigation.NavigationHandler;

import pools.BytePool;

import replies.Reply;

import requests.RequestSpec;

import system.ScopeHolder;

import tasks.CompletionListener;

import timeline.EventTimeline;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.r_2;

import com.bumptech.glide.load.data.e_2;
import com.google.android.gms.tasks.Task;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.p_2;
import io.flutter.view.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

// Shared implementation whose behaviour is selected by kind; target holds the per-kind state.
public final class PluginHandler implements MenuCallback, r_2, ModelLoaderFactory, AssetFetcherFactory, Encoder, UriFetcherFactory, MessageHandler, MethodHandler, ByteReader, CompletionListener, io.flutter.plugin.editing.a_2, EventTimeline {
   /**
    * Starts null; because it is volatile, a value assigned by one thread is seen by other threads
    * without extra locking.
    */
   public static volatile PluginHandler instance = null;

   /**
    * Fixed at construction. Methods that serve several roles branch on it, and it decides what the
    * first constructor places in target.
    */
   public final int kind;
    /**
     * Per-kind collaborator, untyped. Each method that uses it casts it, so its runtime type must
     * match what the kind's methods expect.
     */
    public Object target;

   /**
    * Kinds 4, 7, 23, 24 and 28 get, in that order, a HashMap, an LruCache built with 500, a
    * CopyOnWriteArrayList, the shared immutable empty set and a LinkedHashMap. Any other kind gets
    * a HashSet, the shape that isSupported and LibraryVersionReport.describe read.
    */
   public PluginHandler(int kind) {
      this.kind = kind;
      switch (kind) {
          case 4 -> this.target = new HashMap();
          case 7 -> this.target = new LruCache(500L);
          case 23 -> this.target = new CopyOnWriteArrayList();
          case 24 -> this.target = Collections.EMPTY_SET;
          case 28 -> target = new LinkedHashMap<>();
          default -> this.target = new HashSet();
      }
   }
   
    /**
     * Stores a caller-supplied collaborator as it is, for roles whose target comes from outside,
     * such as the streams read by readUInt8 and skip.
     */
    public PluginHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so methods that cast target must not be called on such an instance
     * unless target is assigned later.
     */
    public PluginHandler(int kind, boolean hidden) {
        this.kind = kind;
    }

    /**
     * Registering a handler on an engine channel is a side effect of construction. Kind 16 wires
     * the sensitive-content channel with the standard codec and keeps no target. Kind 17 keeps a
     * ScopeHolder on the system channel as target. Any other kind keeps the navigation
     * MethodChannel as target, after its handler is set.
     */
    public PluginHandler(BinaryContext engine, int kind) {
        this.kind = kind;
        switch (kind) {
            case 16: {
                SensitiveContentHandler handler = new SensitiveContentHandler(13, this);
                MethodChannel channel = new MethodChannel(engine, "flutter/sensitivecontent", StandardCodec.INSTANCE, null);
                channel.setHandler(handler);
                break;
            }
            case 17:
                target = new ScopeHolder(engine, "flutter/system", JsonMessageCodec.INSTANCE, null);
                break;
            default: {
                NavigationHandler handler = new NavigationHandler(14, (byte) 0);
                MethodChannel channel = new MethodChannel(engine, "flutter/navigation", JsonMethodCodec.INSTANCE, null);
                target = channel;
                channel.setHandler(handler);
                break;
            }
        }
    }


   /**
    * Together with eventTime, eventsAt and eventCount, this forms a timeline with a single event
    * at time 0. A negative time maps to index 0, and any time from 0 on returns -1.
    */
   @Override
   public final int nextEventIndex(long time) {
      byte index;
      if (time < 0L) {
         index = 0;
      } else {
         index = -1;
      }

      return index;
   }

   @Override
   public final void onCloseMenu(MenuItemBase menu, boolean closeAll) {
       // Any kind other than 1 treats target as a WindowDelegate and lets it close the menu.
       if (kind != 1) {
           ((WindowDelegate) target).closeMenu(menu);
           return;
       }
       androidx.appcompat.widget.n_2 presenter = (androidx.appcompat.widget.n_2) target;
       // For a submenu, the root of its parent menu is closed with false before the presenter's
       // callback is told.
       if (menu instanceof SubMenu) {
           ((SubMenu) menu).parentMenu.getRootMenu().close(false);
       }

        MenuCallback callback = presenter.x;
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
   }

   @Override
   public final int readUInt16() throws IOException {
      // Big-endian: Java evaluates the left operand first, so the first byte read becomes the high
      // byte. For example, bytes 0x12 then 0x34 give 0x1234, which is 4660. End of data in either
      // read propagates as EndOfDataException.
      return this.readUInt8() << 8 | this.readUInt8();
   }

   @Override
   public final boolean onOpenSubMenu(MenuItemBase menu) {
       if (kind == 1) {
           androidx.appcompat.widget.n_2 presenter = (androidx.appcompat.widget.n_2) target;
           // Opening the presenter's own v menu is refused with false, and nothing is forwarded.
           if (menu == presenter.v) {
               return false;
           }

           ((SubMenu) menu).item.getClass();
           // The cast and getClass call just above throw when menu is not a SubMenu or when its
           // item is null, before the callback is asked.
           MenuCallback callback = presenter.x;
           return callback != null && callback.onOpenSubMenu(menu);

       }

       // Handlers of other kinds pass 108 and the menu to the window callback's onMenuOpened when
       // a callback is set. They report true whether or not a callback exists.
       Window.Callback callback = ((WindowDelegate) target).window.getCallback();
       if (callback != null) {
           callback.onMenuOpened(108, menu);
       }
       return true;
   }

   @Override
   public final e_2 fetcherFor(Uri uri) {
      // target must be a ContentResolver; it is handed with the uri to the new fetcher.
      return new com.bumptech.glide.load.data.n_2(1, uri, (ContentResolver)this.target);
   }

   @Override
   public final short readUInt8() throws IOException {
      // target must be an InputStream. End of stream (-1) becomes EndOfDataException instead of a
      // value, so callers only ever get 0 to 255.
      int read = ((InputStream)this.target).read();
      if (read == -1) {
         throw new EndOfDataException();
      } else {
         return (short)read;
      }
   }

   @Override
   public final e_2 buildFetcher(AssetManager manager, String path) {
      // Does not use target; the fetcher is built only from the manager and path passed in.
      return new com.bumptech.glide.load.data.k_2(manager, path, 1);
   }

   @Override
   public final long eventTime(int index) {
      boolean valid;
      if (index == 0) {
         valid = true;
      } else {
         valid = false;
      }

      // Only index 0 passes the check, matching eventCount of 1 and nextEventIndex; the one event
      // sits at time 0.
      Checks.check(valid);
      return 0L;
   }

   @Override
   public final void onMessage(Object data, Reply reply) {
      // target must be the LoaderState whose delegate receives accessibility messages. With no
      // delegate the message is ignored but still answered with null.
      LoaderState state = (LoaderState)this.target;
      if (state.delegate == null) {
         reply.send(null);
      } else {
         HashMap message = (HashMap)data;
         String type = (String)message.get("type");
         HashMap payload = (HashMap)message.get("data");
         // Throws NullPointerException when the message carries no type, before any dispatch.
         type.getClass();
         byte action = -1;
         // An unknown type leaves action at -1, matches no case below and is answered with null.
         switch (type) {
             case "tooltip" -> action = 0;
             case "announce" -> action = 1;
             case "tap" -> action = 2;
             case "focus" -> action = 3;
             case "longPress" -> action = 4;
         }

         switch (action) {
            case 0:
               String tooltip = (String)payload.get("message");
               if (tooltip != null) {
                  h_2 bridge = (h_2)((androidx.appcompat.widget.q)state.delegate).u;
                  // From API 28 (P) on, the tooltip is dropped here. Below it, the text is added
                  // to a TYPE_WINDOW_STATE_CHANGED event obtained from the bridge's e call, and
                  // that event is passed to its i call.
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                     break;
                  }

                  AccessibilityEvent event = bridge.e(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                  event.getText().add(tooltip);
                  bridge.i(event);
               }
               break;
            case 1:
               String announcement = (String)payload.get("message");
               if (announcement != null) {
                  androidx.appcompat.widget.q holder = (androidx.appcompat.widget.q)state.delegate;
                  // From API 36 on, a deprecation warning is logged first, but the announcement is
                  // still made through announceForAccessibility.
                  if (Build.VERSION.SDK_INT >= 36) {
                     holder.getClass();
                     Log.w("AccessibilityBridge", "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                  }

                  ((h_2)holder.u).a.announceForAccessibility(announcement);
               }
               break;
            case 2:
               // Tap, focus and long-press read nodeId from the top-level message, not from the
               // data payload. Each maps to its matching view event type.
               Integer tapNode = (Integer)message.get("nodeId");
               if (tapNode != null) {
                  androidx.appcompat.widget.q tapHolder = (androidx.appcompat.widget.q)state.delegate;
                  ((h_2)tapHolder.u).h(tapNode, AccessibilityEvent.TYPE_VIEW_CLICKED);
               }
               break;
            case 3:
               Integer focusNode = (Integer)message.get("nodeId");
               if (focusNode != null) {
                  androidx.appcompat.widget.q focusHolder = (androidx.appcompat.widget.q)state.delegate;
                  ((h_2)focusHolder.u).h(focusNode, AccessibilityEvent.TYPE_VIEW_FOCUSED);
               }
               break;
            case 4:
               Integer pressNode = (Integer)message.get("nodeId");
               if (pressNode != null) {
                  androidx.appcompat.widget.q pressHolder = (androidx.appcompat.widget.q)state.delegate;
                  ((h_2)pressHolder.u).h(pressNode, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
               }
         }

         // Each case that completes normally reaches this reply, including dropped tooltips and
         // unknown types.
         reply.send(null);
      }
   }

   @Override
   public final ModelLoader build(LoaderRegistry registry) {
       // Kind 6 builds a loader from target as an AssetManager plus this factory. Kind 8 builds
       // one from target as Resources, given the registry's loader for Uri to
       // ParcelFileDescriptor. Every other kind gets a DataFetcherFactory wrapping this handler.
       switch (kind) {
           case 6 -> {
               return new ResourceLoader((AssetManager) target, 0, this);
           }
           case 8 -> {
               return new ResourceLoader((Resources) target, registry.lookup(Uri.class, ParcelFileDescriptor.class));
           }
           default -> {
               return new DataFetcherFactory(this);
           }
       }
   }

   @Override
   public final List eventsAt(long time) {
      // Times before 0 give an empty list. From 0 on, target, which must be a List, is returned
      // itself rather than as a copy.
      return time >= 0L ? (List)this.target : Collections.emptyList();
   }

   // Copies the stream into the file through a pooled buffer.
   @Override
   public final boolean encode(Object data, File file, EncodeOptions options) {
      InputStream input = (InputStream)data;
      BytePool pool = (BytePool)this.target;
      // Requests a 65536-byte array from the pool held in target. The finally block hands it back
      // whether the copy succeeds or fails.
      byte[] buffer = (byte[])pool.get(65536, byte[].class);
      boolean success = false;
      OutputStream output = null;

      try {
         // Opening the file can fail as well. FileNotFoundException is an IOException, so it
         // reaches the same catch while output is still null.
         output = new FileOutputStream(file);

         while(true) {
            int read = input.read(buffer);
            if (read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }

         // success is set only after this close returns, so an error raised while closing counts
         // as failure. The close in finally then acts on an already closed stream.
         output.close();
         success = true;
      } catch (IOException e) {
         // Failures are logged only when debug logging is enabled for the StreamEncoder tag. They
         // reach the caller as false and are not thrown.
         if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
         }
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException ignored) {
            }
         }

         pool.put(buffer);
      }

      return success;
   }

   public final void dispatchEvent(Dispatchable event) {
      // target must be a ViewOwner; its dispatcher field is cast to Dispatcher and the event
      // dispatches itself onto it.
      event.dispatch((Dispatcher)((ViewOwner)this.target).dispatcher);
   }

   /**
    * Looks key up as a string resource in the app's own package. With a locale tag, the lookup
    * uses a copy of the current configuration with that locale set, so the base context's
    * configuration is left unchanged. getIdentifier returns 0 for an unknown name, which yields
    * null rather than an exception.
    */
   public final String getLocalizedString(String key, String localeTag) {
      Context baseContext = ((LocalizationContext)this.target).context;
      Context context;
      if (localeTag != null) {
         Locale locale = LocalizationContext.localeFromTag(localeTag);
         Configuration configuration = new Configuration(baseContext.getResources().getConfiguration());
         configuration.setLocale(locale);
         context = baseContext.createConfigurationContext(configuration);
      } else {
         context = baseContext;
      }

      String packageName = baseContext.getPackageName();
      int identifier = context.getResources().getIdentifier(key, "string", packageName);
      String value = null;
      if (identifier != 0) {
         value = context.getResources().getString(identifier);
      }

      return value;
   }

   /**
    * Does not use the task argument. Each completion counts target's CountDownLatch down by one,
    * releasing waiting threads once the count reaches zero.
    */
   @Override
   public final void onComplete(Task task) {
      ((CountDownLatch)this.target).countDown();
   }

   @Override
   public final void onMethodCall(MethodCall call, MethodResult result) {
      // Index of the matched method name; -1 means no match and leads to notImplemented in the
      // kind 14 and default branches.
      int action = -1;

      switch (kind) {
         case 12: {
            ViewOwner owner = (ViewOwner)this.target;
            // Kind 12: when no handler is attached, the call returns without sending any result.
            if ((PluginHandler) owner.handler == null) {
               return;
            }

            // Only Localization.getStringResource is served. key is required and locale is
            // optional, and a missing key raises a JSONException that is sent as an error result
            // with its message.
            if (!call.method.equals("Localization.getStringResource")) {
               ((ResultHandler)result).notImplemented();
            } else {
               JSONObject arguments = (JSONObject)call.arguments;

               try {
                  String key = arguments.getString("key");
                  String locale;
                  if (arguments.has("locale")) {
                     locale = arguments.getString("locale");
                  } else {
                     locale = null;
                  }

                  // The handler is cast back to PluginHandler, so it must be one whose target is a
                  // LocalizationContext.
                  String value = ((PluginHandler) owner.handler).getLocalizedString(key, locale);
                  ((ResultHandler)result).success(value);
               } catch (JSONException e) {
                  String message = e.getMessage();
                  ((ResultHandler)result).error("error", message, null);
               }
            }

            return;
         }
         case 14: {
            ViewOwner owner = (ViewOwner)this.target;
            // Kind 14: the ViewOwner's handler serves platform-view calls; when it is null, no
            // result is sent.
            p_2 views = (p_2)owner.handler;
            if (views != null) {
               String method = call.method;
               Object arguments = call.arguments;
               switch (method) {
                  case "create":
                     action = 0;
                     break;
                  case "clearFocus":
                     action = 1;
                     break;
                  case "touch":
                     action = 2;
                     break;
                  case "setDirection":
                     action = 3;
                     break;
                  case "isSurfaceControlEnabled":
                     action = 4;
                     break;
                  case "dispose":
                     action = 5;
                     break;
                  default:
                     break;
               }

               switch (action) {
                  case 0: {
                     Map map = (Map)arguments;
                     // params is optional; when present it must be a byte array, which
                     // ByteBuffer.wrap shares without copying.
                     ByteBuffer params = map.containsKey("params")
                             ? ByteBuffer.wrap((byte[])map.get("params")) : null;

                     try {
                        int id = (Integer)map.get("id");
                        String viewType = (String)map.get("viewType");
                        int direction = (Integer)map.get("direction");
                        // Only id, view type, direction and params come from the message; the four
                        // 0.0 values and the 0 after direction are fixed here.
                        PlatformViewParams request = new PlatformViewParams(id, viewType, 0.0D, 0.0D, 0.0D, 0.0D, direction, 0, params);
                        ((p_2)owner.handler).e(request);
                        ((ResultHandler)result).success(null);
                     } catch (IllegalStateException e) {
                        // Each platform-view action turns an IllegalStateException into an error
                        // result whose message is the full stack trace. Other exceptions, such as
                        // a failed argument cast, propagate to the caller.
                        String trace = Log.getStackTraceString(e);
                        ((ResultHandler)result).error("error", trace, null);
                     }
                     break;
                  }
                  case 1: {
                     int id = (Integer)arguments;

                     try {
                        ((p_2)owner.handler).v(id);
                        ((ResultHandler)result).success(null);
                     } catch (IllegalStateException e) {
                        String trace = Log.getStackTraceString(e);
                        ((ResultHandler)result).error("error", trace, null);
                     }
                     break;
                  }
                  case 2: {
                     // touch arguments are a positional list of at least 16 items. Items 9 and 10
                     // must be Doubles and are narrowed to float, item 15 may be any Number and is
                     // read as long, and items 5 and 6 pass through untyped.
                     List list = (List)arguments;
                     SemanticsUpdate touch = new SemanticsUpdate((Integer)list.get(0),
                             (Number)list.get(1),
                             (Number)list.get(2),
                             (Integer)list.get(3),
                             (Integer)list.get(4),
                             list.get(5),
                             list.get(6),
                             (Integer)list.get(7),
                             (Integer)list.get(8),
                             (float)((Double)list.get(9)).doubleValue(),
                             (float)((Double)list.get(10)).doubleValue(),
                             (Integer)list.get(11),
                             (Integer)list.get(12),
                             (Integer)list.get(13),
                             (Integer)list.get(14),
                             ((Number)list.get(15)).longValue());

                     try {
                        ((p_2)owner.handler).u(touch);
                        ((ResultHandler)result).success(null);
                     } catch (IllegalStateException e) {
                        String trace = Log.getStackTraceString(e);
                        ((ResultHandler)result).error("error", trace, null);
                     }
                     break;
                  }
                  case 3: {
                     Map map = (Map)arguments;
                     int id = (Integer)map.get("id");
                     int direction = (Integer)map.get("direction");

                     try {
                        ((p_2)owner.handler).c(id, direction);
                        ((ResultHandler)result).success(null);
                     } catch (IllegalStateException e) {
                        String trace = Log.getStackTraceString(e);
                        ((ResultHandler)result).error("error", trace, null);
                     }
                     break;
                  }
                  case 4: {
                     // Reads field x of views.u; when it is null the call answers false rather
                     // than failing.
                     FlutterJNI jni = ((io.flutter.plugin.platform.s_2)views.u).x;
                     // Reports false when no FlutterJNI is present.
                     Boolean enabled = jni != null ? jni.IsSurfaceControlEnabled() : false;
                     ((ResultHandler)result).success(enabled);
                     break;
                  }
                  case 5: {
                     int id = (Integer)((Map)arguments).get("id");

                     try {
                        ((p_2)owner.handler).y(id);
                        ((ResultHandler)result).success(null);
                     } catch (IllegalStateException e) {
                        String trace = Log.getStackTraceString(e);
                        ((ResultHandler)result).error("error", trace, null);
                     }
                     break;
                  }
                  default:
                     ((ResultHandler)result).notImplemented();
                     break;
               }
            }

            return;
         }
         default: {
            // Any other kind: the u field of target must hold the handler; when it is null, no
            // result is sent for any method.
            io.flutter.plugin.editing.g_2 scribe = (io.flutter.plugin.editing.g_2) ((androidx.appcompat.widget.q) this.target).u;
            if (scribe != null) {
               switch (call.method) {
                  case "Scribe.isFeatureAvailable":
                     action = 0;
                     break;
                  case "Scribe.startStylusHandwriting":
                     action = 1;
                     break;
                  case "Scribe.isStylusHandwritingAvailable":
                     action = 2;
                     break;
                  default:
                     break;
               }

               switch (action) {
                  case 0:
                     try {
                        // isFeatureAvailable has no API-level check, unlike the other two Scribe
                        // methods.
                        Boolean available = scribe.a();
                        ((ResultHandler) result).success(available);
                     } catch (IllegalStateException e) {
                        String message = e.getMessage();
                        ((ResultHandler) result).error("error", message, null);
                     }
                     break;
                  case 1:
                     // Below API 33 (TIRAMISU), a start request gets an error result before the
                     // handler is touched.
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        ((ResultHandler) result).error("error", "Requires API level 33 or higher.", null);
                        break;
                     }

                     try {
                        scribe.c();
                        ((ResultHandler) result).success(null);
                     } catch (IllegalStateException e) {
                        String message = e.getMessage();
                        ((ResultHandler) result).error("error", message, null);
                     }
                     break;
                  case 2:
                     // The availability query needs API 34 (UPSIDE_DOWN_CAKE); older devices get
                     // an error result rather than false.
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        ((ResultHandler) result).error("error", "Requires API level 34 or higher.", null);
                        break;
                     }

                     try {
                        Boolean available = scribe.b();
                        ((ResultHandler) result).success(available);
                     } catch (IllegalStateException e) {
                        String message = e.getMessage();
                        ((ResultHandler) result).error("error", message, null);
                     }
                     break;
                  default:
                     ((ResultHandler) result).notImplemented();
                     break;
               }
            }

            return;
         }
      }
   }

   /**
    * A spec with no required params is supported. Otherwise each name must be b64 or be present in
    * target's set. For example, with target {w, h}, {b64, w} passes, and {q} fails at the first
    * unknown name.
    */
   public final boolean isSupported(RequestSpec spec) {
      Set names = spec.requiredParams;
      if (names == null) {
         return true;
      } else {
         Iterator iterator = names.iterator();

         while(iterator.hasNext()) {
            String name = (String)iterator.next();
            if (!Collections.singleton("b64").contains(name) && !Collections.unmodifiableSet((Set)this.target).contains(name)) {
               return false;
            }
         }

         return true;
      }
   }

   public final void reset() {
   }

   @Override
   public final int eventCount() {
      // Matches the single event at index 0 that eventTime accepts.
      return 1;
   }

   /**
    * Rejects a null entry with NullPointerException before touching the map, and returns the entry
    * previously stored under key, or null. target must be a LinkedHashMap; with the kind 28 map,
    * which keeps insertion order, re-putting an existing key keeps its first position.
    */
   public final Entry putEntry(String key, Entry entry) {
      if (entry != null) {
         return (Entry) ((LinkedHashMap) this.target).put(key, entry);
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public final long skip(long count) throws IOException {
      // target must be an InputStream, and a negative count skips nothing and returns 0.
      InputStream stream = (InputStream)this.target;
      if (count < 0L) {
         return 0L;
      } else {
         long remaining;
         long skipped;
         for(remaining = count; remaining > 0L; remaining -= skipped) {
            long actual = stream.skip(remaining);
            // InputStream.skip may return 0 before the end, so a single read decides the case: -1
            // stops the loop, and any other value counts as one byte skipped. For example, with
            // count 10, skips of 4, then 0 followed by a byte read, then 5 return 10. If the
            // stream ends after 6 bytes, the result is 6.
            if (actual <= 0L) {
               if (stream.read() == -1) {
                  break;
               }

               skipped = 1L;
            } else {
               skipped = actual;
            }
         }

         return count - remaining;
      }
   }
}
