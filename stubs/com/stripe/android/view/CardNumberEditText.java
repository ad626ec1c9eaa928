// Stand-in for the payment SDK's card number field.
package com.stripe.android.view;

public class CardNumberEditText {
    public Object value;

    public static Object h(CardNumberEditText self) {
        return self.value;
    }
}
