/*
 * Bundles many zero-argument lambdas into one Function0 class: each instance holds a case number
 * and a receiver, and invoke switches on the number, casts the receiver to the type that case
 * expects and returns what a static helper computes from it. Only the constructor's caller ties
 * the kind to the receiver type, so a mismatch surfaces as a ClassCastException at invoke time,
 * not at construction. BaseReactContext builds kind 0 with itself as the receiver for its lazy
 * value.
 */
package com.facebook.react.bridge;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.reactnativestripesdk.StripeSdkModule;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.cards.DefaultCardAccountRangeStore;
import com.stripe.android.common.ui.BottomSheetScaffoldKt;
import com.stripe.android.core.storage.SharedPreferencesStorage;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.financialconnections.utils.KeyboardController;
import com.stripe.android.financialconnections.utils.KeyboardControllerKt;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;
import com.stripe.android.link.ui.verification.VerificationDialogKt;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedConfigurationHandler;
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder;
import com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementViewModelModule;
import com.stripe.android.payments.bankaccount.di.CollectBankAccountModule;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionViewModelFactory;
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerFactory;
import com.stripe.android.paymentsheet.navigation.NavigationHandler;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.verticalmode.DisplayablePaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.NewPaymentMethodRowButtonKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.cardscan.CardScanActivity;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetKeyboardHandler;
import com.stripe.android.uicore.image.DrawablePainter;
import com.stripe.android.uicore.utils.StateFlowsComposeKt;
import com.stripe.android.view.BecsDebitWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardWidgetViewModel;

import kotlin.jvm.functions.Function0;

import m2.u_2;

import uj.s1_2;

import xj.c1_2;

import y.l1_2;

// Runs one of several lambda bodies, selected by kind, against the stored receiver.
public final class DelegatingInvoker implements Function0 {
    /**
     * Values 0 through 28 have their own case; any other value, negative or larger, reaches the
     * default branch instead of failing.
     */
    public final int kind;
    /**
     * Held as Object and cast again on every invoke, so each call redoes the cast and the helper
     * call; nothing is cached here.
     */
    public final Object receiver;

    public DelegatingInvoker(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call runs the receiver's invoker again, casts the result to StripeSdkModule
                // and reads its React application context. A receiver that is not a
                // BaseReactContext, or an invoker returning another type, throws
                // ClassCastException.
                return ((StripeSdkModule) ((BaseReactContext) this.receiver).invoker.invoke()).getReactApplicationContext();
            case 1:
                return DefaultCardAccountRangeRepositoryFactory.b((DefaultCardAccountRangeRepositoryFactory) this.receiver);
            case 2:
                return DefaultCardAccountRangeStore.a((DefaultCardAccountRangeStore) this.receiver);
            case 3:
                // Here, and in cases 7, 12 and 26, the receiver's type differs from the helper's
                // class, so the cast, not the helper name, shows what must be passed.
                return BottomSheetScaffoldKt.b((l1_2) this.receiver);
            case 4:
                return SharedPreferencesStorage.a((SharedPreferencesStorage) this.receiver);
            case 5:
                return Destination.a((Destination) this.receiver);
            case 6:
                return KeyboardController.a((KeyboardController) this.receiver);
            case 7:
                return KeyboardControllerKt.b((u_2) this.receiver);
            case 8:
                return DefaultGooglePayRepository.a((DefaultGooglePayRepository) this.receiver);
            case 9:
                return VerificationDialogKt.c((VerificationViewModel) this.receiver);
            case 10:
                // The receiver is the nested PaymentOptionDisplayData type, not
                // EmbeddedPaymentElement itself.
                return EmbeddedPaymentElement.PaymentOptionDisplayData.a((EmbeddedPaymentElement.PaymentOptionDisplayData) this.receiver);
            case 11:
                return EmbeddedFormHelperFactory.a((EmbeddedFormHelperFactory) this.receiver);
            case 12:
                return DefaultEmbeddedConfigurationHandler.a((s1_2) this.receiver);
            case 13:
                return EmbeddedPaymentElementViewModelModule.Companion.a((EmbeddedConfirmationStateHolder) this.receiver);
            case 14:
                // Cases 14 and 15 both expect a contract's Args object as the receiver, each from
                // a different contract.
                return CollectBankAccountModule.a((CollectBankAccountContract.Args) this.receiver);
            case 15:
                return Stripe3ds2TransactionViewModelFactory.a((Stripe3ds2TransactionContract.Args) this.receiver);
            case 16:
                // Cases 16 and 17 call different FlowControllerFactory helpers, one for a
                // ComponentActivity and one for a Fragment, so the kind must follow the host type.
                return FlowControllerFactory.a((ComponentActivity) this.receiver);
            case 17:
                return FlowControllerFactory.b((Fragment) this.receiver);
            case 18:
                return NavigationHandler.d((NavigationHandler) this.receiver);
            case 19:
                return PaymentSheetScreen.SelectSavedPaymentMethods.b((PaymentSheetScreen.SelectSavedPaymentMethods) this.receiver);
            case 20:
                // The helper sits on the nested State class, but the receiver is the
                // ManageScreenInteractor itself.
                return ManageScreenInteractor.State.a((ManageScreenInteractor) this.receiver);
            case 21:
                return NewPaymentMethodRowButtonKt.c((DisplayablePaymentMethod) this.receiver);
            case 22:
                return BaseSheetViewModel.d((BaseSheetViewModel) this.receiver);
            case 23:
                return CardScanActivity.i((CardScanActivity) this.receiver);
            case 24:
                return StripeBottomSheetKeyboardHandler.a((StripeBottomSheetKeyboardHandler) this.receiver);
            case 25:
                return DrawablePainter.a((DrawablePainter) this.receiver);
            case 26:
                return StateFlowsComposeKt.a((c1_2) this.receiver);
            case 27:
                return BecsDebitWidget.a((BecsDebitWidget) this.receiver);
            case 28:
                return CardNumberEditText.h((CardNumberEditText) this.receiver);
            // Any kind without its own case, e.g. 29 or -1, lands here and casts the receiver to
            // CardWidgetViewModel.Factory, so a wrong kind shows up as a ClassCastException unless
            // the receiver happens to be that type.
            default:
                return CardWidgetViewModel.Factory.b((CardWidgetViewModel.Factory) this.receiver);
        }
    }
}
