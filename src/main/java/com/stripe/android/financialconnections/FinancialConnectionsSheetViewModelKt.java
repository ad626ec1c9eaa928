package com.stripe.android.financialconnections;

import android.net.Uri;
import android.util.Base64;

import j1.u_2;

public final class FinancialConnectionsSheetViewModelKt {
    /**
     * Base64-decodes the payment_method query parameter with default flags and builds the string
     * with rj.a_2.a. Malformed Base64 makes decode throw IllegalArgumentException, and a missing
     * parameter takes the error path.
     */
    static final String getEncodedPaymentMethodOrThrow(Uri uri) {
        String queryParameter = uri.getQueryParameter("payment_method");
        if (queryParameter != null) {
            return new String(Base64.decode(queryParameter, Base64.DEFAULT), rj.a_2.a);
        }
        u_2.q("Required value was null.");
        return null;
    }
}
