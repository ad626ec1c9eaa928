// Stand-in for the payment SDK's fraud-detection error reporter interface.
package com.stripe.android.core.frauddetection;

import com.stripe.android.core.exception.StripeException;

public interface FraudDetectionErrorReporter {
    void reportFraudDetectionError(StripeException stripeException);
}
