// Stand-in for the payment SDK's Google Pay repository.
package com.stripe.android.googlepaylauncher;

public class DefaultGooglePayRepository {
    public Object value;

    public static Object a(DefaultGooglePayRepository self) {
        return self.value;
    }
}
