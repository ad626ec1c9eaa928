// Stand-in for the payment SDK's displayable payment method.
package com.stripe.android.paymentsheet.verticalmode;

public class DisplayablePaymentMethod {
    public Object value;
}
