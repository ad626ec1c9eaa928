// Stand-in for the material library's swipe-to-dismiss behaviour: its swipe direction and enabled flag.
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior<V extends View> {
    public int d;
    public boolean enabled;

    public boolean s() {
        return enabled;
    }
}
