// Stand-in for the payment SDK's bottom sheet keyboard handler.
package com.stripe.android.uicore.elements.bottomsheet;

public class StripeBottomSheetKeyboardHandler {
    public Object value;

    public static Object a(StripeBottomSheetKeyboardHandler self) {
        return self.value;
    }
}
