// Stand-in for the payment SDK's card widget view model.
package com.stripe.android.view;

public class CardWidgetViewModel {
    public static class Factory {
        public Object value;

        public static Object b(Factory self) {
            return self.value;
        }
    }
}
