// Stand-in for the payment SDK's BECS debit widget.
package com.stripe.android.view;

public class BecsDebitWidget {
    public Object value;

    public static Object a(BecsDebitWidget self) {
        return self.value;
    }
}
