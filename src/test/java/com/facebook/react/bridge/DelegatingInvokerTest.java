package com.facebook.react.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.cards.DefaultCardAccountRangeStore;
import com.stripe.android.core.storage.SharedPreferencesStorage;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.financialconnections.utils.KeyboardController;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract;
import com.stripe.android.paymentsheet.navigation.NavigationHandler;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.verticalmode.DisplayablePaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.cardscan.CardScanActivity;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetKeyboardHandler;
import com.stripe.android.uicore.image.DrawablePainter;
import com.stripe.android.view.BecsDebitWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardWidgetViewModel;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelegatingInvokerTest {
    @Test
    public void eachKindCallsItsHelperWithTheReceiver() throws Exception {
        Object[] receivers = {null, new DefaultCardAccountRangeRepositoryFactory(), new DefaultCardAccountRangeStore(),
            new y.l1_2(), new SharedPreferencesStorage(), new Destination(), new KeyboardController(), new m2.u_2(),
            new DefaultGooglePayRepository(), new VerificationViewModel(), new EmbeddedPaymentElement.PaymentOptionDisplayData(),
            new EmbeddedFormHelperFactory(), new uj.s1_2(), new EmbeddedConfirmationStateHolder(),
            new CollectBankAccountContract.Args(), new Stripe3ds2TransactionContract.Args(), new ComponentActivity(),
            new Fragment(), new NavigationHandler(), new PaymentSheetScreen.SelectSavedPaymentMethods(),
            new ManageScreenInteractor(), new DisplayablePaymentMethod(), new BaseSheetViewModel(), new CardScanActivity(),
            new StripeBottomSheetKeyboardHandler(), new DrawablePainter(), new xj.c1_2(), new BecsDebitWidget(),
            new CardNumberEditText(), new CardWidgetViewModel.Factory()};
        for (int kind = 1; kind < receivers.length; kind++) {
            Object receiver = receivers[kind];
            Object expected = Collections.singletonList(receiver);
            if (kind != 16 && kind != 17) {
                expected = "value " + kind;
                receiver.getClass().getField("value").set(receiver, expected);
            }
            assertEquals(expected, new DelegatingInvoker(kind, receiver).invoke());
        }
        assertEquals("value 29", new DelegatingInvoker(-1, receivers[29]).invoke());
        assertThrows(ClassCastException.class, () -> new DelegatingInvoker(17, receivers[16]).invoke());
        assertThrows(ClassCastException.class, () -> new DelegatingInvoker(40, receivers[1]).invoke());
    }
}
