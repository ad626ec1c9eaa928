// Stand-in for the holder whose field u carries a handler.
package androidx.appcompat.widget;

public class q {
    public Object u;

    public q(Object u) {
        this.u = u;
    }
}
