// Stand-in for the payment SDK's bottom sheet scaffold helpers.
package com.stripe.android.common.ui;

import y.l1_2;

public class BottomSheetScaffoldKt {
    public static Object b(l1_2 a) {
        return a.value;
    }
}
