// Stand-in for the payment SDK's customer sheet view action.
package com.stripe.android.customersheet;

public class CustomerSheetViewAction {
    public Object value;
}
