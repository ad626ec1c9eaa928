// Stand-in for the payment SDK's embedded payment element view-model module.
package com.stripe.android.paymentelement.embedded.content;

public class EmbeddedPaymentElementViewModelModule {
    public static class Companion {
        public static Object a(EmbeddedConfirmationStateHolder holder) {
            return holder.value;
        }
    }
}
