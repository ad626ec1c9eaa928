/*
 * Pins what PairDispatcher.invoke returns for each integer kind given to its constructor. Kinds 0
 * to 20 give back both arguments as a list, in order or swapped, while higher kinds pass through,
 * wrap, join, count or merge their arguments. The last test follows kind 25 merging elements so
 * that the interceptor ends up in the outer pair's first field.
 */
package com.stripe.android.financialconnections.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.uicore.elements.TextFieldState;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class PairDispatcherTest {
    /**
     * A test element with a chosen key; toString returns the key, so joined output reads as the
     * keys.
     */
    static final class El implements yi.e_2 {
        final Object key;

        El(Object key) {
            this.key = key;
        }

        public Object getKey() {
            return key;
        }

        public String toString() {
            return String.valueOf(key);
        }
    }

    @Test
    public void formHelpersGetTheArgumentsInTheirOrder() {
        TextFieldState field = new TextFieldState();
        List<Object> list = List.of();
        Set<Object> set = Set.of();
        // Each row is {kind, first, second}; together with the swapped rows below, every kind from
        // 0 to 20 appears exactly once.
        Object[][] straight = {{0, "s", new Throwable()}, {1, "s", new Throwable()}, {2, true, false},
            {3, new CustomerState(), new PaymentMethodMetadata()}, {5, set, set}, {6, set, list},
            {7, new FormItemSpec(), new FormItemSpec()}, {8, "a", "b"}, {9, false, true}, {10, field, true},
            {13, field, false}, {16, list, new CardBrand()}, {18, true, false}, {20, new u2.j_2(), new u2.j_2()}};
        for (Object[] c : straight) {
            assertEquals(Arrays.asList(c[1], c[2]), new PairDispatcher((Integer) c[0]).invoke(c[1], c[2]));
        }
        // These take obj2 first and unbox obj.
        Object[][] swapped = {{4, list}, {11, field}, {12, "1"}, {14, field}, {15, "2"}, {17, "3"}, {19, "4"}};
        for (Object[] c : swapped) {
            PairDispatcher dispatcher = new PairDispatcher((Integer) c[0]);
            assertEquals(Arrays.asList(c[1], true), dispatcher.invoke(true, c[1]));
            assertThrows(NullPointerException.class, () -> dispatcher.invoke(null, c[1]));
        }
    }

    @Test
    public void contextAndValueKinds() {
        El a = new El("a");
        El b = new El("b");
        assertEquals(true, new PairDispatcher(21).invoke(true, null));
        assertSame(a, new PairDispatcher(22).invoke(yi.h_2.t, a));
        // Kind 23 builds a yi.b_2 whose field a holds the second argument.
        assertSame(b, ((yi.b_2) new PairDispatcher(23).invoke(a, b)).a);
        // Kind 24 joins element texts with ", " starting from an empty string: "" then a, then b
        // gives "a, b".
        Object joined = new PairDispatcher(24).invoke(new PairDispatcher(24).invoke("", a), b);
        assertEquals("a, b", joined);
        // Kind 26 adds one to an integer: 0 gives 1.
        assertEquals(1, new PairDispatcher(26).invoke(0, null));
        assertSame(a, new PairDispatcher(27).invoke(a, b));
        int calls = f7.m_2.calls;
        // Null in either position gives null, and across both calls f7.m_2.calls rises by exactly
        // one, so only one of the two calls reaches it.
        assertNull(new PairDispatcher(28).invoke(a, null));
        assertNull(new PairDispatcher(28).invoke(null, a));
        assertEquals(calls + 1, f7.m_2.calls);
        zj.u_2 value = new zj.u_2();
        assertSame(value, new PairDispatcher(29).invoke(value, a));
        // Kind -1 with an element and null must fail with ClassCastException.
        assertThrows(ClassCastException.class, () -> new PairDispatcher(-1).invoke(a, null));
    }

    @Test
    public void addingAnElementKeepsTheInterceptorOutermost() {
        PairDispatcher plus = new PairDispatcher(25);
        El a = new El("a");
        El b = new El("b");
        uj.w_2 interceptor = () -> yi.d_2.t;
        // Same key: the new element replaces the old one.
        El newA = new El("a");
        assertSame(newA, plus.invoke(a, newA));
        // Adding a to the interceptor puts the interceptor in field a and the new element in b.
        yi.b_2 pair = (yi.b_2) plus.invoke(interceptor, a);
        assertSame(interceptor, pair.a);
        assertSame(a, pair.b);
        // Adding a to the pair (b, interceptor) gives (interceptor, (a, b)): the interceptor is
        // lifted out and the new element goes in front of the rest.
        yi.b_2 three = (yi.b_2) plus.invoke(new yi.b_2(b, interceptor), a);
        assertSame(interceptor, three.a);
        yi.b_2 rest = (yi.b_2) three.b;
        assertSame(a, rest.a);
        assertSame(b, rest.b);
    }
}
