/*
 * Bundles many two-argument lambdas into one Function2 class: the kind given at construction picks
 * a case in invoke, which casts both arguments to that case's types and either calls a static
 * helper or computes the result inline. Argument order is not uniform, because several cases pass
 * obj2 first and unbox obj as a Boolean. Cases 22 to 25 take a g_2 or String together with an e_2,
 * and case 26 increments an Integer.
 */
package com.stripe.android.financialconnections.di;

import com.stripe.android.link.injection.IntegrityRequestManagerModuleKt;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.forms.FormViewModel;
import com.stripe.android.paymentsheet.forms.PlaceholderHelper;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.utils.TestMetadataKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.ui.core.elements.SaveForFutureUseController;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController;
import com.stripe.android.ui.core.elements.menu.DropdownMenuPositionProvider;
import com.stripe.android.uicore.elements.TextFieldState;

import f7.m_2;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import u2.j_2;

import uj.w_2;

import yi.e_2;
import yi.g_2;
import yi.h_2;

import zj.u_2;

public final class PairDispatcher implements Function2 {
    /**
     * Values 0 to 28 have their own case; any other value reaches the default branch, which
     * ignores obj2 and only casts obj to u_2.
     */
    public final int kind;

    public PairDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 both take a String then a Throwable, in that order, and hand them
                // to helpers in two different modules.
                return FinancialConnectionsSingletonSharedModule.a((String) obj, (Throwable) obj2);
            case 1:
                return IntegrityRequestManagerModuleKt.a((String) obj, (Throwable) obj2);
            case 2:
                return DefaultEmbeddedContentHelper.c((Boolean) obj, (Boolean) obj2);
            case 3:
                return SavedPaymentMethodMutator.d((CustomerState) obj, (PaymentMethodMetadata) obj2);
            case 4:
                // Here, as in cases 11, 12, 14, 15, 17 and 19, obj2 goes first and obj is unboxed,
                // so a null obj throws NullPointerException.
                return SavedPaymentMethodMutator.a((List) obj2, ((Boolean) obj).booleanValue());
            case 5:
                return FormViewModel.b((Set) obj, (Set) obj2);
            case 6:
                return FormViewModel.c((Set) obj, (List) obj2);
            case 7:
                return PlaceholderHelper.b((FormItemSpec) obj, (FormItemSpec) obj2);
            case 8:
                return TestMetadataKt.a((String) obj, (String) obj2);
            case 9:
                return BaseSheetViewModel.f((Boolean) obj, (Boolean) obj2);
            case 10:
                return CvcController.c((TextFieldState) obj, (Boolean) obj2);
            case 11:
                return CvcController.e((TextFieldState) obj2, ((Boolean) obj).booleanValue());
            case 12:
                return CvcController.b((String) obj2, ((Boolean) obj).booleanValue());
            case 13:
                // Case 13 takes the same two types as case 14 but in natural order with the
                // Boolean left boxed, so the two cases are not interchangeable.
                return DefaultCardNumberController.i((TextFieldState) obj, (Boolean) obj2);
            case 14:
                return DefaultCardNumberController.j((TextFieldState) obj2, ((Boolean) obj).booleanValue());
            case 15:
                return DefaultCardNumberController.n((String) obj2, ((Boolean) obj).booleanValue());
            case 16:
                return DefaultCardNumberController.c((List) obj, (CardBrand) obj2);
            case 17:
                return SaveForFutureUseController.a((String) obj2, ((Boolean) obj).booleanValue());
            case 18:
                return SetAsDefaultPaymentMethodController.a((Boolean) obj, (Boolean) obj2);
            case 19:
                return SetAsDefaultPaymentMethodController.b((String) obj2, ((Boolean) obj).booleanValue());
            case 20:
                return DropdownMenuPositionProvider.a((j_2) obj, (j_2) obj2);
            case 21:
                ((Boolean) obj).booleanValue();
                // The unboxing just before throws on null, so this returns obj unchanged only when
                // it is a non-null Boolean.
                return (Boolean) obj;
            case 22:
                return ((g_2) obj).e((e_2) obj2);
            case 23:
                // Same call as case 22.
                return ((g_2) obj).e((e_2) obj2);
            case 24:
                String text = (String) obj;
                // An empty text yields just the element's string; otherwise the two join with a
                // comma, e.g. "A" and an element printing B give "A, B".
                return text.length() == 0 ? ((e_2) obj2).toString() : text + ", " + ((e_2) obj2);
            case 25:
                // Adds an element to a context, keeping the yi.d_2.t element outermost.
                g_2 base = (g_2) obj;
                e_2 element = (e_2) obj2;
                g_2 remaining = base.y(element.getKey());
                h_2 empty = h_2.t;
                // Compared by reference with h_2.t; on a match the element is returned alone, with
                // no yi.b_2 wrapper.
                if (remaining == empty) {
                    return element;
                }
                w_2 outer = (w_2) remaining.s(yi.d_2.t);
                if (outer == null) {
                    // When remaining holds no yi.d_2.t element, the new element is paired in front
                    // of remaining.
                    return new yi.b_2(element, remaining);
                }
                g_2 rest = remaining.y(yi.d_2.t);
                // If only outer was left, the pair is just outer and the element; otherwise the
                // element and the rest are nested inside outer, so outer stays the first
                // component.
                if (rest == empty) {
                    return new yi.b_2(outer, element);
                }
                return new yi.b_2(outer, new yi.b_2(element, rest));
            case 26:
                // Ignores obj2 and adds one, e.g. 4 gives 5; Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 27:
                return obj;
            case 28:
                // m_2.h is called only for a non-null obj; the result is null either way and obj2
                // is unused.
                if (obj != null) {
                    m_2.h();
                }
                return null;
            default:
                return (u_2) obj;
        }
    }
}
