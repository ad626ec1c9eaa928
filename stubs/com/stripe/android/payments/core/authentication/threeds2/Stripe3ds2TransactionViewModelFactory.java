// Stand-in for the payment SDK's 3DS2 transaction view-model factory.
package com.stripe.android.payments.core.authentication.threeds2;

public class Stripe3ds2TransactionViewModelFactory {
    public static Object a(Stripe3ds2TransactionContract.Args args) {
        return args.value;
    }
}
