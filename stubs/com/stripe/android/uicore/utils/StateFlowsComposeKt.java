// Stand-in for the payment SDK's state flow compose helpers.
package com.stripe.android.uicore.utils;

import xj.c1_2;

public class StateFlowsComposeKt {
    public static Object a(c1_2 a) {
        return a.value;
    }
}
