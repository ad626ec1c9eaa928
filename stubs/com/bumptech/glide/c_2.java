// Stand-in for a helper class of the UI toolkit: a saveable-value message and a widget content call.
package com.bumptech.glide;

import composables.ComposableBlock;
import runtime.ComposeContext;
import widgets.WidgetConfig;
import widgets.WidgetState;

public final class c_2 {
    // The arguments of the last b call, as given.
    public static Object[] lastCall;

    public static String w(Object value) {
        return value + " cannot be saved";
    }

    public static void b(WidgetState state, WidgetConfig config, ComposableBlock content, ComposeContext composer, int flags) {
        lastCall = new Object[] {state, config, content, composer, flags};
    }
}
