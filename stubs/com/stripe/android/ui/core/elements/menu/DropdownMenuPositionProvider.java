// Stand-in for the payment SDK's dropdown menu position provider.
package com.stripe.android.ui.core.elements.menu;

import java.util.Arrays;
import u2.j_2;

public class DropdownMenuPositionProvider {
    public static Object a(j_2 a, j_2 b) {
        return Arrays.asList(a, b);
    }
}
