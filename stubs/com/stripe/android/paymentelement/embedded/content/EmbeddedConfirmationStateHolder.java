// Stand-in for the payment SDK's embedded confirmation state holder.
package com.stripe.android.paymentelement.embedded.content;

public class EmbeddedConfirmationStateHolder {
    public Object value;
}
