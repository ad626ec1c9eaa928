// Stand-in for the payment SDK's link configuration coordinator.
package com.stripe.android.link;

import com.stripe.android.link.injection.LinkComponent;
import com.stripe.android.link.model.LinkAccount;

public class RealLinkConfigurationCoordinator {
    public static Object a(LinkAccount a) {
        return a.value;
    }

    public static Object b(LinkComponent c) {
        return c.value;
    }
}
