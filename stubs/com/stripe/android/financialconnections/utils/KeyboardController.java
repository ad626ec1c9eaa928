// Stand-in for the payment SDK's keyboard controller.
package com.stripe.android.financialconnections.utils;

public class KeyboardController {
    public Object value;

    public static Object a(KeyboardController self) {
        return self.value;
    }
}
