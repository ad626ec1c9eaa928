// Stand-in for the animation library's animated-visibility entry points.
package androidx.compose.animation;

import kotlin.jvm.functions.Function3;

public final class a_2 {
    // The arguments of the last call, as given.
    public static Object[] lastCall;

    public static void b(Object scope, boolean visible, Object modifier, Object enter, Object exit, String label,
            Function3<Object, Object, Object, Object> content, Object composer, int changed, int defaults) {
        lastCall = new Object[] {scope, visible, modifier, enter, exit, label, content, composer, changed, defaults};
        // Content runs only while visible, with a null scope and no enter or exit animation; the
        // library's animated visibility passes a real scope and keeps content shown during exit.
        if (visible) {
            content.invoke(null, composer, changed);
        }
    }

    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label,
            Function3<Object, Object, Object, Object> content, Object composer, int changed) {
        lastCall = new Object[] {visible, modifier, enter, exit, label, content, composer, changed};
        if (visible) {
            content.invoke(null, composer, changed);
        }
    }
}
