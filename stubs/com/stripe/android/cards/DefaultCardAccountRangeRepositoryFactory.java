// Stand-in for the payment SDK's card account range repository factory.
package com.stripe.android.cards;

public class DefaultCardAccountRangeRepositoryFactory {
    public Object value;

    public static Object b(DefaultCardAccountRangeRepositoryFactory self) {
        return self.value;
    }
}
