/*
 * One public mutable field that callers read and replace directly. Null means no delegate is
 * attached.
 */
package app.dispatch;

/**
 * State of a channel's loader: the delegate that serves its messages, or null while none is
 * attached.
 */
public final class LoaderState {
    public Object delegate;

    public LoaderState(Object delegate) {
        this.delegate = delegate;
    }
}
