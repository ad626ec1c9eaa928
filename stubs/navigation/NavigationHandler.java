// Stand-in for the engine's navigation channel handler.
package navigation;

public final class NavigationHandler {
    public NavigationHandler(int kind, byte flag) {
    }
}
