// Stand-in for the payment SDK's payment sheet screens.
package com.stripe.android.paymentsheet.navigation;

public class PaymentSheetScreen {
    public static class SelectSavedPaymentMethods {
        public Object value;

        public static Object b(SelectSavedPaymentMethods self) {
            return self.value;
        }
    }
}
