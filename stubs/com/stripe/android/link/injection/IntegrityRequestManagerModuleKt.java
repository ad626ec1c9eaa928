// Stand-in for the payment SDK's integrity request manager module.
package com.stripe.android.link.injection;

import java.util.Arrays;

public class IntegrityRequestManagerModuleKt {
    public static Object a(String a, Throwable b) {
        return Arrays.asList(a, b);
    }
}
