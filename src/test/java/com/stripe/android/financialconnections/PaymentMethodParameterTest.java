/*
 * Checks that getEncodedPaymentMethodOrThrow takes the payment_method query parameter of a return
 * URI and Base64-decodes it to text. It must fail when the parameter is absent or is not valid
 * Base64, and Robolectric supplies a working android.net.Uri on the JVM.
 */
package com.stripe.android.financialconnections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentMethodParameterTest {
    @Test
    public void decodesBase64PaymentMethod() {
        Uri uri = Uri.parse("app://return?payment_method=eyJpZCI6InBtXzEifQ%3D%3D");
        assertEquals("{\"id\":\"pm_1\"}", FinancialConnectionsSheetViewModelKt.getEncodedPaymentMethodOrThrow(uri));
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> FinancialConnectionsSheetViewModelKt.getEncodedPaymentMethodOrThrow(Uri.parse("app://return")));
        // The exception type and message match the default of Kotlin's checkNotNull.
        assertEquals("Required value was null.", missing.getMessage());
        assertThrows(IllegalArgumentException.class,
                () -> FinancialConnectionsSheetViewModelKt.getEncodedPaymentMethodOrThrow(Uri.parse("app://r?payment_method=A")));
    }
}
