// Stand-in for the engine's platform views controller: the views created and the calls made on them.
package io.flutter.plugin.platform;

import embedding.PlatformViewParams;
import embedding.SemanticsUpdate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class p_2 {
    public Object u;
    public final Map<Integer, PlatformViewParams> views = new HashMap<>();
    public final Map<Integer, Integer> directions = new HashMap<>();
    public final List<Object> calls = new ArrayList<>();

    public p_2(Object u) {
        this.u = u;
    }

    public void e(PlatformViewParams request) {
        if (views.containsKey(request.viewId)) {
            throw new IllegalStateException("View " + request.viewId + " already exists");
        }
        views.put(request.viewId, request);
    }

    public void v(int id) {
        calls.add(existing(id));
    }

    public void u(SemanticsUpdate touch) {
        calls.add(touch);
    }

    public void c(int id, int direction) {
        directions.put(existing(id), direction);
    }

    public void y(int id) {
        views.remove(existing(id));
    }

    private Integer existing(int id) {
        if (!views.containsKey(id)) {
            throw new IllegalStateException("No view " + id);
        }
        return id;
    }
}
