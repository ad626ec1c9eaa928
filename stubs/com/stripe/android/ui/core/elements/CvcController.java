// Stand-in for the payment SDK's CVC field controller.
package com.stripe.android.ui.core.elements;

import java.util.Arrays;
import com.stripe.android.uicore.elements.TextFieldState;

public class CvcController {
    public static Object b(String a, boolean b) {
        return Arrays.asList(a, b);
    }

    public static Object c(TextFieldState a, Boolean b) {
        return Arrays.asList(a, b);
    }

    public static Object e(TextFieldState a, boolean b) {
        return Arrays.asList(a, b);
    }
}
