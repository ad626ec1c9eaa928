// Stand-in for the UI toolkit's element content call.
package elements;

import kotlin.jvm.functions.Function2;
import modifiers.Decoration;
import runtime.ComposeContext;

public final class ElementContent {
    // The arguments of the last render call, as given.
    public static Object[] lastCall;

    public static void render(ElementState state, Decoration decoration, Function2<Object, Object, Object> content,
            ComposeContext composer, int flags) {
        lastCall = new Object[] {state, decoration, content, composer, flags};
    }
}
