// Stand-in for the payment SDK's navigation handler.
package com.stripe.android.paymentsheet.navigation;

public class NavigationHandler {
    public Object value;

    public static Object d(NavigationHandler self) {
        return self.value;
    }
}
