// Stand-in for the payment SDK's placeholder helper.
package com.stripe.android.paymentsheet.forms;

import java.util.Arrays;
import com.stripe.android.ui.core.elements.FormItemSpec;

public class PlaceholderHelper {
    public static Object b(FormItemSpec a, FormItemSpec b) {
        return Arrays.asList(a, b);
    }
}
