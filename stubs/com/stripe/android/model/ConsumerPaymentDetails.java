// Stand-in for the payment SDK's consumer payment details.
package com.stripe.android.model;

public class ConsumerPaymentDetails {
    public static class PaymentDetails {
        public Object value;
    }
}
