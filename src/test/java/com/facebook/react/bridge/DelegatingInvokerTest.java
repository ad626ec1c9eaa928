/*
 * Checks that DelegatingInvoker chooses a receiver type by kind and returns what that kind's
 * helper produces from the receiver. Each receiver is created reflectively through its no-argument
 * constructor, and its public value field is set to a marker string that the matching kind must
 * return.
 */
package com.facebook.react.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelegatingInvokerTest {
    // The receiver type of kinds 1 to 28, then of the default case ("~" is com.stripe.android.).
    static final String RECEIVERS = "~cards.DefaultCardAccountRangeRepositoryFactory ~cards.DefaultCardAccountRangeStore"
        + " y.l1_2 ~core.storage.SharedPreferencesStorage ~financialconnections.navigation.Destination"
        + " ~financialconnections.utils.KeyboardController m2.u_2 ~googlepaylauncher.DefaultGooglePayRepository"
        + " ~link.ui.verification.VerificationViewModel ~paymentelement.EmbeddedPaymentElement$PaymentOptionDisplayData"
        + " ~paymentelement.embedded.EmbeddedFormHelperFactory uj.s1_2"
        + " ~paymentelement.embedded.content.EmbeddedConfirmationStateHolder"
        + " ~payments.bankaccount.navigation.CollectBankAccountContract$Args"
        + " ~payments.core.authentication.threeds2.Stripe3ds2TransactionContract$Args"
        + " androidx.activity.ComponentActivity androidx.fragment.app.Fragment ~paymentsheet.navigation.NavigationHandler"
        + " ~paymentsheet.navigation.PaymentSheetScreen$SelectSavedPaymentMethods"
        + " ~paymentsheet.verticalmode.ManageScreenInteractor ~paymentsheet.verticalmode.DisplayablePaymentMethod"
        + " ~paymentsheet.viewmodels.BaseSheetViewModel ~ui.core.cardscan.CardScanActivity"
        + " ~uicore.elements.bottomsheet.StripeBottomSheetKeyboardHandler ~uicore.image.DrawablePainter xj.c1_2"
        + " ~view.BecsDebitWidget ~view.CardNumberEditText ~view.CardWidgetViewModel$Factory";

    @Test
    public void eachKindCallsItsHelperWithTheReceiver() throws Exception {
        String[] names = RECEIVERS.replace("~", "com.stripe.android.").split(" ");
        Object receiver = null;
        // names has 29 entries, so the loop's last pass, kind 29, uses the receiver type listed
        // for the default case.
        for (int kind = 1; kind <= names.length; kind++) {
            receiver = Class.forName(names[kind - 1]).getDeclaredConstructor().newInstance();
            Object expected = Collections.singletonList(receiver);
            // Kinds 16 and 17 return a one-element list holding the receiver rather than a value
            // field.
            if (kind != 16 && kind != 17) {
                expected = "value " + kind;
                receiver.getClass().getField("value").set(receiver, expected);
            }
            assertEquals(expected, new DelegatingInvoker(kind, receiver).invoke());
        }
        // receiver is still the last one created, so kind -1 reaches the default case and returns
        // "value 29".
        assertEquals("value 29", new DelegatingInvoker(-1, receiver).invoke());
        // Kind 5 casts to its own receiver type, so a plain Object fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new DelegatingInvoker(5, new Object()).invoke());
    }
}
