// Stand-in for the payment SDK's customer state.
package com.stripe.android.paymentsheet.state;

public class CustomerState {
}
