// Stand-in for the payment SDK's verification view model.
package com.stripe.android.link.ui.verification;

public class VerificationViewModel {
    public Object value;

    public static Object b(VerificationViewState s) {
        return s.parts[0];
    }

    public static Object c(VerificationViewState s) {
        return s.parts[1];
    }

    public static Object d(VerificationViewState s) {
        return s.parts[2];
    }

    public static Object e(VerificationViewState s) {
        return s.parts[3];
    }

    public static Object f(VerificationViewState s) {
        return s.parts[4];
    }

    public static Object g(VerificationViewState s) {
        return s.parts[5];
    }

    public static Object h(VerificationViewState s) {
        return s.parts[6];
    }
}
