// Stand-in for the payment SDK's card number field controller.
package com.stripe.android.ui.core.elements;

import java.util.Arrays;
import java.util.List;
import com.stripe.android.model.CardBrand;
import com.stripe.android.uicore.elements.TextFieldState;

public class DefaultCardNumberController {
    public static Object c(List a, CardBrand b) {
        return Arrays.asList(a, b);
    }

    public static Object i(TextFieldState a, Boolean b) {
        return Arrays.asList(a, b);
    }

    public static Object j(TextFieldState a, boolean b) {
        return Arrays.asList(a, b);
    }

    public static Object n(String a, boolean b) {
        return Arrays.asList(a, b);
    }
}
