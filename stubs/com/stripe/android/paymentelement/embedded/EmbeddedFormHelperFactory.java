// Stand-in for the payment SDK's embedded form helper factory.
package com.stripe.android.paymentelement.embedded;

public class EmbeddedFormHelperFactory {
    public Object value;

    public static Object a(EmbeddedFormHelperFactory self) {
        return self.value;
    }
}
