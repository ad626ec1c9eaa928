// Stand-in for the payment SDK's popup payload.
package com.stripe.android.link.serialization;

import serialization.SerializerSettings;

public class PopupPayload {
    public static Object a(SerializerSettings s) {
        return s.value;
    }
}
