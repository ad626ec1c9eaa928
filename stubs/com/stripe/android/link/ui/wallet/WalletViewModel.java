// Stand-in for the payment SDK's wallet view model.
package com.stripe.android.link.ui.wallet;

public class WalletViewModel {
    public static Object b(WalletUiState s) {
        return s.value;
    }
}
