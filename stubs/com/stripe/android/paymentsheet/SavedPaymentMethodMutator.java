// Stand-in for the payment SDK's saved payment method mutator.
package com.stripe.android.paymentsheet;

import java.util.Arrays;
import java.util.List;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentsheet.state.CustomerState;

public class SavedPaymentMethodMutator {
    public static Object a(List a, boolean b) {
        return Arrays.asList(a, b);
    }

    public static Object d(CustomerState a, PaymentMethodMetadata b) {
        return Arrays.asList(a, b);
    }
}
