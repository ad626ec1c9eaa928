// Stand-in for the payment SDK's financial-connections fraud-detection factory: holds its flag and the last report.
package com.stripe.android.financialconnections.utils;

import com.stripe.android.core.exception.StripeException;

public final class FinancialConnectionsFraudDetectionRepositoryFactoryKt {
    public static boolean enabled;
    public static StripeException reported;

    public static boolean a() {
        return enabled;
    }

    public static void b(StripeException exception) {
        reported = exception;
    }
}
