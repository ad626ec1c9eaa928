// Stand-in for the payment sheet fragment of the payment SDK's bridge.
package com.reactnativestripesdk;

import kotlin.jvm.internal.Ref;

public class PaymentSheetFragment {
    // The value last handed over through o.
    public Object received;

    public static void o(Ref.ObjectRef<?> ref, PaymentSheetFragment fragment) {
        fragment.received = ref.element;
    }
}
