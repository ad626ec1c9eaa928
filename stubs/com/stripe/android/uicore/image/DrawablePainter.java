// Stand-in for the payment SDK's drawable painter.
package com.stripe.android.uicore.image;

public class DrawablePainter {
    public Object value;

    public static Object a(DrawablePainter self) {
        return self.value;
    }
}
