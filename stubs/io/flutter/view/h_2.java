// Stand-in for the engine's accessibility bridge over its host view.
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final View a;
    public final List<AccessibilityEvent> sent = new ArrayList<>();

    public h_2(View a) {
        this.a = a;
    }

    public AccessibilityEvent e(int virtualId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setSource(a, virtualId);
        return event;
    }

    public void i(AccessibilityEvent event) {
        // Only records the event; the engine's bridge sends it through the view's parent.
        sent.add(event);
    }

    public void h(int virtualId, int eventType) {
        i(e(virtualId, eventType));
    }
}
