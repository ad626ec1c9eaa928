// Stand-in for the engine's navigation channel handler.
package navigation;

public final class NavigationHandler {
    public final int kind;
    public final byte flag;

    public NavigationHandler(int kind, byte flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
