// Stand-in for the payment SDK's card field view: a plain frame whose posted step re-lays it out.
package com.reactnativestripesdk;

import android.content.Context;
import android.widget.FrameLayout;

public class CardFieldView extends FrameLayout {
    public CardFieldView(Context context) {
        super(context);
    }

    public static void c(CardFieldView view) {
        view.requestLayout();
    }
}
