// Stand-in for the payment SDK's base sheet view model.
package com.stripe.android.paymentsheet.viewmodels;

import java.util.Arrays;

public class BaseSheetViewModel {
    public Object value;

    public static Object d(BaseSheetViewModel self) {
        return self.value;
    }

    public static Object f(Boolean a, Boolean b) {
        return Arrays.asList(a, b);
    }
}
