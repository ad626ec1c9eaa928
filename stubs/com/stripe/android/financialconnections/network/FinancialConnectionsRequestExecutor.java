// Stand-in for the payment SDK's request executor.
package com.stripe.android.financialconnections.network;

import java.util.Collections;

public class FinancialConnectionsRequestExecutor {
    public static Object a(String s) {
        return Collections.singletonList(s);
    }
}
