// Stand-in for the payment SDK's shared singleton module.
package com.stripe.android.financialconnections.di;

import java.util.Arrays;

public class FinancialConnectionsSingletonSharedModule {
    public static Object a(String a, Throwable b) {
        return Arrays.asList(a, b);
    }
}
