// Stand-in for the payment SDK's card form view: a plain frame whose posted step re-lays it out.
package com.reactnativestripesdk;

import android.content.Context;
import android.widget.FrameLayout;

public class CardFormView extends FrameLayout {
    public CardFormView(Context context) {
        super(context);
    }

    public static void b(CardFormView view) {
        view.requestLayout();
    }
}
