// Stand-in for the payment SDK's bank account collection contract.
package com.stripe.android.payments.bankaccount.navigation;

public class CollectBankAccountContract {
    public static class Args {
        public Object value;
    }
}
