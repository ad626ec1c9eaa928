package app.handlers;

/**
 * Identifies the caller that holds a LockState.
 */
public final class LockOwner {
}
