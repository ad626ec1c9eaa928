/*
 * A one-permit semaphore used as a mutex that can check who unlocks it. owner is read and cleared
 * atomically through OWNER.
 */
package app.handlers;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A mutex with one permit; owner records who holds it.
 */
public final class LockState extends Semaphore {
    public static final AtomicReferenceFieldUpdater<LockState, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(LockState.class, Object.class, "owner");

    /**
     * Must be volatile, because AtomicReferenceFieldUpdater refuses non-volatile fields when it is
     * created.
     */
    private volatile Object owner;

    public LockState() {
        // A single permit, so taking it is what locks.
        super(1);
    }

    /**
     * A non-null owner must be the one holding the lock; null unlocks for any holder.
     */
    public void unlock(Object owner) {
        // A free permit means nobody holds the lock. Releasing it then would create a second
        // permit and let two holders in.
        if (availablePermits() > 0) {
            throw new IllegalStateException("This mutex is not locked");
        }
        // compareAndSet clears owner only when it is the very object passed in, so a wrong owner
        // throws before any release. A null argument skips the check and leaves owner as it is.
        if (owner != null && !OWNER.compareAndSet(this, owner, null)) {
            throw new IllegalStateException("This mutex is locked by " + OWNER.get(this) + ", but " + owner + " is expected");
        }
        // Reached only after the checks pass, so a failed unlock leaves the lock held.
        release();
    }
}
