// Stand-in for the payment SDK's verification dialog helpers.
package com.stripe.android.link.ui.verification;

public class VerificationDialogKt {
    public static Object c(VerificationViewModel a) {
        return a.value;
    }
}
