package com.stripe.android.financialconnections;

import android.net.Uri;
import android.util.Base64;

import j1.u_2;

import kotlin.text.Charsets;

public final class FinancialConnectionsSheetViewModelKt {
    /**
     * Base64-decodes the payment_method query parameter with default flags and builds the string
     * as UTF-8. Malformed Base64 makes decode throw IllegalArgumentException, and a missing
     * parameter takes the error path.
     */
    static final String getEncodedPaymentMethodOrThrow(Uri uri) {
        String queryParameter = uri.getQueryParameter("payment_method");
        if (queryParameter != null) {
            return new String(Base64.decode(queryParameter, Base64.DEFAULT), Charsets.UTF_8);
        }
        u_2.q("Required value was null.");
        return null;
    }
}
