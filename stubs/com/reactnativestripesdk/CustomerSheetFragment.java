// Stand-in for the payment SDK's customer sheet fragment: keeps the reference its posted step gets.
package com.reactnativestripesdk;

import kotlin.jvm.internal.w_2;

public class CustomerSheetFragment {
    public static w_2 lastRef;

    public static void l(w_2 ref) {
        lastRef = ref;
    }
}
