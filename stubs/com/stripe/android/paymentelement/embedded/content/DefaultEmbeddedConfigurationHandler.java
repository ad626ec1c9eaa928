// Stand-in for the payment SDK's embedded configuration handler.
package com.stripe.android.paymentelement.embedded.content;

import uj.s1_2;

public class DefaultEmbeddedConfigurationHandler {
    public static Object a(s1_2 a) {
        return a.value;
    }
}
