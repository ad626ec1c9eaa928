// Stand-in for the navigation library's screen content call.
package screens;

import app.dispatch.StateEntry;
import composables.ComposableBlock;
import routes.Route;
import runtime.ComposeContext;

public final class ScreenContent {
    // The arguments of the last render call, as given.
    public static Object[] lastCall;

    public static void render(Route route, StateEntry entry, ComposableBlock content, ComposeContext composer, int flags) {
        lastCall = new Object[] {route, entry, content, composer, flags};
    }
}
