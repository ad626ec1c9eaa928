// Stand-in for the payment SDK's fraud-detection factory: answers the flag it holds.
package com.stripe.android;

public final class PaymentsFraudDetectionDataRepositoryFactoryKt {
    public static boolean enabled;

    public static boolean a() {
        return enabled;
    }
}
