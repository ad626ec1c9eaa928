// Stand-in for the payment SDK's form view model.
package com.stripe.android.paymentsheet.forms;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class FormViewModel {
    public static Object b(Set a, Set b) {
        return Arrays.asList(a, b);
    }

    public static Object c(Set a, List b) {
        return Arrays.asList(a, b);
    }
}
