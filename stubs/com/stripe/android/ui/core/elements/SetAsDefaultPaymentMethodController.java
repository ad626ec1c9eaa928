// Stand-in for the payment SDK's set-as-default controller.
package com.stripe.android.ui.core.elements;

import java.util.Arrays;

public class SetAsDefaultPaymentMethodController {
    public static Object a(Boolean a, Boolean b) {
        return Arrays.asList(a, b);
    }

    public static Object b(String a, boolean b) {
        return Arrays.asList(a, b);
    }
}
