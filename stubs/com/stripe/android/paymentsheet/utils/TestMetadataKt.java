// Stand-in for the payment SDK's test metadata helpers.
package com.stripe.android.paymentsheet.utils;

import java.util.Arrays;

public class TestMetadataKt {
    public static Object a(String a, String b) {
        return Arrays.asList(a, b);
    }
}
