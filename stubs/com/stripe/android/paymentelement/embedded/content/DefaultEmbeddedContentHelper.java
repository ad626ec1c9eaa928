// Stand-in for the payment SDK's embedded content helper.
package com.stripe.android.paymentelement.embedded.content;

import java.util.Arrays;

public class DefaultEmbeddedContentHelper {
    public static Object c(Boolean a, Boolean b) {
        return Arrays.asList(a, b);
    }
}
