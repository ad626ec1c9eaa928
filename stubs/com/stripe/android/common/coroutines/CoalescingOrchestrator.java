// Stand-in for the payment SDK's coalescing orchestrator.
package com.stripe.android.common.coroutines;

import java.util.Collections;

public class CoalescingOrchestrator {
    public static Object a(Object o) {
        return Collections.singletonList(o);
    }
}
