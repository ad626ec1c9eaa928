/*
 * Two public mutable fields, set at construction and reassigned directly by callers. handler is
 * null while nothing is attached.
 */
package app.dispatch;

/**
 * Owner of a view's channel: the handler that serves its calls (null while none is attached) and
 * the dispatcher its events go to.
 */
public final class ViewOwner {
    public Object handler;
    public Object dispatcher;

    public ViewOwner(Object handler, Object dispatcher) {
        this.handler = handler;
        this.dispatcher = dispatcher;
    }
}
