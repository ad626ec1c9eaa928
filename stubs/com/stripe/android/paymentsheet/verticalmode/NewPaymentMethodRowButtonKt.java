// Stand-in for the payment SDK's payment method row button helpers.
package com.stripe.android.paymentsheet.verticalmode;

public class NewPaymentMethodRowButtonKt {
    public static Object c(DisplayablePaymentMethod a) {
        return a.value;
    }
}
