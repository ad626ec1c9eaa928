// Stand-in for the payment SDK's flow controller factory (wraps the host it is given).
package com.stripe.android.paymentsheet.flowcontroller;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import java.util.Collections;

public class FlowControllerFactory {
    public static Object a(ComponentActivity activity) {
        return Collections.singletonList(activity);
    }

    public static Object b(Fragment fragment) {
        return Collections.singletonList(fragment);
    }
}
