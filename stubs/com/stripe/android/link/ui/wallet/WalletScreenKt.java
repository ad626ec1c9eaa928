// Stand-in for the payment SDK's wallet screen helpers.
package com.stripe.android.link.ui.wallet;

import com.stripe.android.model.ConsumerPaymentDetails;

public class WalletScreenKt {
    public static Object r(ConsumerPaymentDetails.PaymentDetails d) {
        return d.value;
    }
}
