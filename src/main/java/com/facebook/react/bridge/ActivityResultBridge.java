/*
 * Adapts a host activity to the r_2 activity-result callback and forwards each result to the
 * registered listeners in the order they were added. The constructor takes the activity from the
 * context, and if it is not a uh.k_2 it reports the message through ck.b_2.h and throws instead of
 * finishing, so the cast in getCurrentActivity cannot fail later.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import fi.r_2;

import ie.p_2;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ActivityResultBridge implements r_2 {
    protected final Activity activity;
    protected final d_2 context;
    private final ArrayList<a_2> eventListeners = new ArrayList<>();

    public ActivityResultBridge(d_2 context) {
        Activity hostActivity = (FragmentActivity) ((p_2) context.e).a_3;
        this.activity = hostActivity;
        this.context = context;
        boolean isFlutterActivity = hostActivity instanceof uh.k_2;
        if (!isFlutterActivity) {
            ck.b_2.h("Ensure that your Main Activity is subclassed by FlutterFragmentActivity");
            throw null;
        }
    }

    public uh.k_2 getCurrentActivity() {
        return (uh.k_2) this.activity;
    }

    public d_2 getReactApplicationContext() {
        return this.context;
    }

    /** Registers a listener that onActivityResult hands each result to, after those added before it. */
    public void addActivityEventListener(a_2 listener) {
        this.eventListeners.add(listener);
    }

    @Override // fi.r_2
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        Iterator<a_2> it = this.eventListeners.iterator();
        while (it.hasNext()) {
            it.next().onActivityResult(this.activity, requestCode, resultCode, intent);
        }
        // Returns false whatever the listeners did, and with no listeners the result is simply
        // dropped.
        return false;
    }
}
