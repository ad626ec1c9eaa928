// Stand-in for the payment SDK's embedded payment element.
package com.stripe.android.paymentelement;

public class EmbeddedPaymentElement {
    public static class PaymentOptionDisplayData {
        public Object value;

        public static Object a(PaymentOptionDisplayData self) {
            return self.value;
        }
    }
}
