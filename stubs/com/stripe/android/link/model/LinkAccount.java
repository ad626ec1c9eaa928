// Stand-in for the payment SDK's link account.
package com.stripe.android.link.model;

public class LinkAccount {
    public Object value;
}
