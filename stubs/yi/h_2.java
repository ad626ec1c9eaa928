// Stand-in for the empty coroutine context.
package yi;

public final class h_2 implements g_2 {
    public static final h_2 t = new h_2();

    @Override
    public e_2 s(Object key) {
        return null;
    }

    @Override
    public g_2 y(Object key) {
        return this;
    }
}
