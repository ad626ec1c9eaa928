// Stand-in for the activity recreation helper's posted steps; step 5 unregisters the callbacks.
package com.facebook.react.bridge;

import android.app.Application;

public final class b_2 implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public b_2(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public b_2(int kind, Object first, Object second, boolean flag) {
        this(first, kind, second);
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
        }
    }
}
