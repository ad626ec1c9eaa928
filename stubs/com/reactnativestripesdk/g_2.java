// Stand-in for the payment SDK's click listener lambda: keeps its target.
package com.reactnativestripesdk;

import android.view.View;

public final class g_2 implements View.OnClickListener {
    public final Object target;

    public g_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
    }
}
