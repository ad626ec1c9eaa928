// Stand-in for the payment SDK's pay button view: a plain frame whose posted step re-lays it out.
package com.reactnativestripesdk;

import android.content.Context;
import android.widget.FrameLayout;

public class GooglePayButtonView extends FrameLayout {
    public GooglePayButtonView(Context context) {
        super(context);
    }

    public static void a(GooglePayButtonView view) {
        view.requestLayout();
    }
}
