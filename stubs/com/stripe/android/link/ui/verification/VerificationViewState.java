// Stand-in for the payment SDK's verification view state (its values in order).
package com.stripe.android.link.ui.verification;

public class VerificationViewState {
    public final Object[] parts;

    public VerificationViewState(Object... parts) {
        this.parts = parts;
    }
}
