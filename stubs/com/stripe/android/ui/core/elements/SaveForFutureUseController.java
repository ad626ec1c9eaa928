// Stand-in for the payment SDK's save-for-future-use controller.
package com.stripe.android.ui.core.elements;

import java.util.Arrays;

public class SaveForFutureUseController {
    public static Object a(String a, boolean b) {
        return Arrays.asList(a, b);
    }
}
