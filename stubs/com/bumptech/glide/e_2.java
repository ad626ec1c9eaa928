// Stand-in for a helper class of the UI toolkit: a decorated component content call.
package com.bumptech.glide;

import components.ComponentState;
import kotlin.jvm.functions.Function3;
import modifiers.Decoration;
import runtime.ComposeContext;

public final class e_2 {
    // The arguments of the last i call, as given.
    public static Object[] lastCall;

    public static void i(ComponentState state, Decoration decoration, Function3<Object, Object, Object, Object> content,
            ComposeContext composer, int flags) {
        lastCall = new Object[] {state, decoration, content, composer, flags};
    }
}
