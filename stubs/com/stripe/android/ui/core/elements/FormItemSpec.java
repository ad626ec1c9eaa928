// Stand-in for the payment SDK's form item spec.
package com.stripe.android.ui.core.elements;

public class FormItemSpec {
}
