// Stand-in for the payment SDK's link component.
package com.stripe.android.link.injection;

public class LinkComponent {
    public Object value;
}
