// Stand-in for the activity recreation helper: the main handler and the framework handles it looks up.
package recreation;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = field("mToken");
    public static final Field mainThreadField = field("mMainThread");
    public static final Method stopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method legacyStopMethod = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * This stub looks the relaunch method up on every platform release, while the androidx
     * activity recreator leaves it null except on the few releases that need the relaunch call.
     */
    public static final Method relaunchMethod = method("requestRelaunchActivity", IBinder.class, List.class,
            List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
