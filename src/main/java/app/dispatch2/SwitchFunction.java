/*
 * Adapts thirty one-argument static functions into one Function1: the selector fixed at
 * construction picks a case, and invoke casts its argument to the type that case's target takes
 * and returns whatever that target returns. Each distinct function object is created as new
 * SwitchFunction(n). The mapping from selector to target is fixed in code, so callers must pass an
 * argument of the type the chosen case expects.
 */
package app.dispatch2;

import com.stripe.android.common.coroutines.CoalescingOrchestrator;
import com.stripe.android.customersheet.CustomerSheetViewAction;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetSharedModule;
import com.stripe.android.financialconnections.network.FinancialConnectionsRequestExecutor;
import com.stripe.android.financialconnections.utils.MarkdownParser;
import com.stripe.android.link.RealLinkConfigurationCoordinator;
import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.serialization.PopupPayload;
import com.stripe.android.link.ui.verification.VerificationViewModel;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.model.KlarnaSourceParams;
import com.stripe.android.networking.StripeApiRepository;

import serialization.SerializerSettings;

import kotlin.jvm.functions.Function1;

import markdown.MarkdownMatch;

import ui.ApiResult;

public final class SwitchFunction implements Function1 {
    /**
     * Never changes after construction; any int is accepted, and values outside 0 to 28 all reach
     * the default case.
     */
    public final int selector;

    public SwitchFunction(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A cast fails with ClassCastException before the target is called when obj has the wrong
        // type, e.g. a String passed with selector 10; null passes every cast and reaches the
        // target as is.
        switch (this.selector) {
            case 0:
                return PopupPayload.a((SerializerSettings) obj);
            case 1:
                // The only case that passes obj without a cast, so any type is accepted here.
                return CoalescingOrchestrator.a(obj);
            case 2:
                return CustomerSheetScreenKt.c((CustomerSheetViewAction) obj);
            case 3:
                return FinancialConnectionsSheetSharedModule.Companion.b((SerializerSettings) obj);
            case 4:
                // Case 4 is the only one that takes a String.
                return FinancialConnectionsRequestExecutor.a((String) obj);
            case 5:
                return MarkdownParser.a((MarkdownMatch) obj);
            case 6:
                return MarkdownParser.b((MarkdownMatch) obj);
            case 7:
                return MarkdownParser.c((MarkdownMatch) obj);
            case 8:
                return RealLinkConfigurationCoordinator.b((LinkComponent) obj);
            case 9:
                return RealLinkConfigurationCoordinator.a((LinkAccount) obj);
            case 10:
                // Cases 10 to 16 all take a VerificationViewState and differ only in which method
                // receives it.
                return VerificationViewModel.d((VerificationViewState) obj);
            case 11:
                return VerificationViewModel.f((VerificationViewState) obj);
            case 12:
                return VerificationViewModel.b((VerificationViewState) obj);
            case 13:
                return VerificationViewModel.c((VerificationViewState) obj);
            case 14:
                return VerificationViewModel.g((VerificationViewState) obj);
            case 15:
                return VerificationViewModel.h((VerificationViewState) obj);
            case 16:
                return VerificationViewModel.e((VerificationViewState) obj);
            case 17:
                return WalletScreenKt.r((ConsumerPaymentDetails.PaymentDetails) obj);
            case 18:
                return WalletViewModel.b((WalletUiState) obj);
            case 19:
                return KlarnaSourceParams.a((KlarnaSourceParams.CustomPaymentMethods) obj);
            case 20:
                // Cases 20 to 28 and the default all take an ApiResult, each routed to a different
                // StripeApiRepository method.
                return StripeApiRepository.D((ApiResult) obj);
            case 21:
                return StripeApiRepository.G((ApiResult) obj);
            case 22:
                return StripeApiRepository.N((ApiResult) obj);
            case 23:
                return StripeApiRepository.p((ApiResult) obj);
            case 24:
                return StripeApiRepository.r((ApiResult) obj);
            case 25:
                return StripeApiRepository.z((ApiResult) obj);
            case 26:
                return StripeApiRepository.E((ApiResult) obj);
            case 27:
                return StripeApiRepository.C((ApiResult) obj);
            case 28:
                return StripeApiRepository.K((ApiResult) obj);
            // Catches every other selector, negative ones and 29 upward alike, e.g. new
            // SwitchFunction(40) calls q.
            default:
                return StripeApiRepository.q((ApiResult) obj);
        }
    }
}
