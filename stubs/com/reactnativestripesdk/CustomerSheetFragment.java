// Stand-in for the payment SDK's customer sheet fragment: keeps the reference its posted step gets.
package com.reactnativestripesdk;

import kotlin.jvm.internal.Ref;

public class CustomerSheetFragment {
    public static Ref.ObjectRef<?> lastRef;

    public static void l(Ref.ObjectRef<?> ref) {
        lastRef = ref;
    }
}
