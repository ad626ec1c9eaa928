/*
 * Holds the host view, its node tree and its snapshot observer, and forwards a pending hover exit
 * to the view.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * The host view side of hover and semantics: pending marks a hover exit not yet sent, lastEvent
 * is the event that set it.
 */
public class HoverDispatcher {
    public final View host;
    public boolean pending;
    public MotionEvent lastEvent;
    private final NodeTree tree;
    private final SnapshotObserver observer;

    public HoverDispatcher(View host, NodeTree tree, SnapshotObserver observer) {
        this.host = host;
        this.tree = tree;
        this.observer = observer;
    }

    /**
     * Changes pending only. lastEvent is left as it was.
     */
    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void dispatchExit(MotionEvent event) {
        // Goes through dispatchGenericMotionEvent, the path a view's hover events take.
        host.dispatchGenericMotionEvent(event);
    }

    /**
     * Always the tree given at construction. ContentFactory reads its root and nodes from it.
     */
    public NodeTree getSemanticsOwner() {
        return tree;
    }

    public SnapshotObserver getSnapshotObserver() {
        return observer;
    }
}
