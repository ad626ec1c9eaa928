// Stand-in for the payment SDK's navigation destination.
package com.stripe.android.financialconnections.navigation;

public class Destination {
    public Object value;

    public static Object a(Destination self) {
        return self.value;
    }
}
