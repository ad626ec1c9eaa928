// Stand-in for a coroutine context element: a context of itself alone.
package yi;

public interface e_2 extends g_2 {
    Object getKey();

    @Override
    default e_2 s(Object key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    default g_2 y(Object key) {
        return getKey().equals(key) ? h_2.t : this;
    }
}
