// Stand-in for the payment SDK's customer sheet screen helpers.
package com.stripe.android.customersheet.ui;

import com.stripe.android.customersheet.CustomerSheetViewAction;

public class CustomerSheetScreenKt {
    public static Object c(CustomerSheetViewAction a) {
        return a.value;
    }
}
