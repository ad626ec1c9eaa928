// Stand-in for the payment SDK's Klarna source parameters.
package com.stripe.android.model;

public class KlarnaSourceParams {
    public static Object a(CustomPaymentMethods m) {
        return m.value;
    }

    public static class CustomPaymentMethods {
        public Object value;
    }
}
