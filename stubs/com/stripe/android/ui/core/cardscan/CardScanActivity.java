// Stand-in for the payment SDK's card scan screen.
package com.stripe.android.ui.core.cardscan;

public class CardScanActivity {
    public Object value;

    public static Object i(CardScanActivity self) {
        return self.value;
    }
}
