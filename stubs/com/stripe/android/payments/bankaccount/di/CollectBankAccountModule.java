// Stand-in for the payment SDK's bank account collection module.
package com.stripe.android.payments.bankaccount.di;

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;

public class CollectBankAccountModule {
    public static Object a(CollectBankAccountContract.Args args) {
        return args.value;
    }
}
