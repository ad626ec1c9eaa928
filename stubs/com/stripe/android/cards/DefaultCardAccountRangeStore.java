// Stand-in for the payment SDK's card account range store.
package com.stripe.android.cards;

public class DefaultCardAccountRangeStore {
    public Object value;

    public static Object a(DefaultCardAccountRangeStore self) {
        return self.value;
    }
}
