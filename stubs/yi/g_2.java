// Stand-in for a coroutine context: a set of elements, one per key.
package yi;

import com.stripe.android.financialconnections.di.PairDispatcher;

public interface g_2 {
    /** This context plus the element, combined as PairDispatcher kind 25 does. */
    default Object e(e_2 element) {
        return new PairDispatcher(25).invoke(this, element);
    }

    /** The element with this key, or null. */
    e_2 s(Object key);

    /** This context without the element of this key. */
    g_2 y(Object key);
}
