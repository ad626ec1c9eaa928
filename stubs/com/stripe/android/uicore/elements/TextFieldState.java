// Stand-in for the payment SDK's text field state.
package com.stripe.android.uicore.elements;

public class TextFieldState {
}
