// Stand-in for the payment SDK's keyboard controller helpers.
package com.stripe.android.financialconnections.utils;

import m2.u_2;

public class KeyboardControllerKt {
    public static Object b(u_2 a) {
        return a.value;
    }
}
