// Stand-in for the payment SDK's wallet UI state.
package com.stripe.android.link.ui.wallet;

public class WalletUiState {
    public Object value;
}
