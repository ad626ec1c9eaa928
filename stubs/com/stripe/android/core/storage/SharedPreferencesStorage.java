// Stand-in for the payment SDK's shared-preferences storage.
package com.stripe.android.core.storage;

public class SharedPreferencesStorage {
    public Object value;

    public static Object a(SharedPreferencesStorage self) {
        return self.value;
    }
}
