// Stand-in for the payment SDK's fraud-detection switch interface.
package com.stripe.android.core.frauddetection;

public interface FraudDetectionEnabledProvider {
    boolean provideFraudDetectionEnabled();
}
