// Stand-in for the payment SDK's manage screen interactor.
package com.stripe.android.paymentsheet.verticalmode;

public class ManageScreenInteractor {
    public Object value;

    public static class State {
        public static Object a(ManageScreenInteractor interactor) {
            return interactor.value;
        }
    }
}
