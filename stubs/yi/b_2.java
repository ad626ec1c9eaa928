// Stand-in for a coroutine context of two parts; a is looked up first.
package yi;

public final class b_2 implements g_2 {
    public final g_2 a;
    public final g_2 b;

    public b_2(g_2 a, g_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public e_2 s(Object key) {
        e_2 found = a.s(key);
        return found != null ? found : b.s(key);
    }

    @Override
    public g_2 y(Object key) {
        g_2 first = a.y(key);
        g_2 second = b.y(key);
        if (first == h_2.t) {
            return second;
        }
        if (second == h_2.t) {
            return first;
        }
        return first == a && second == b ? this : new b_2(first, second);
    }
}
