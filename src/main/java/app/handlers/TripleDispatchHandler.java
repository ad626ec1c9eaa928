/*
 * Supplies a three-argument completion callback whose selector chooses the cleanup run on the
 * stored target: selector 0 clears the lock owner and unlocks, selector 1 releases a permit, and
 * any other selector forwards the throwable to a stored Function1. invoke returns Unit.INSTANCE in
 * every case.
 */
package app.handlers;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TripleDispatchHandler
implements Function3 {
    public final Object target;
    public final int selector;

    /**
     * The owner is not kept; this constructor only fixes selector 0 with a LockState target.
     */
    public TripleDispatchHandler(LockState target, LockOwner owner) {
        this.selector = 0;
        this.target = target;
    }

    public TripleDispatchHandler(int selector, Object object) {
        this.selector = selector;
        this.target = object;
    }

    @Override
    public final Object invoke(Object throwable, Object unit, Object object) {
        switch (this.selector) {
            default: {
                Function1 function1 = (Function1)this.target;
                // Arguments are cast even where unused, so a wrong type throws ClassCastException
                // before the cleanup runs.
                throwable = (Throwable)throwable;
                CoroutineContext context = (CoroutineContext)object;
                // Only the throwable is passed on; the unit and context arguments are dropped.
                function1.invoke(throwable);
                break;
            }
            case 1: {
                PermitPool permitPool = (PermitPool)this.target;
                throwable = (Throwable)throwable;
                unit = (Unit)unit;
                CoroutineContext context = (CoroutineContext)object;
                permitPool.release();
                break;
            }
            case 0: {
                LockState lockState = (LockState)this.target;
                throwable = (Throwable)throwable;
                unit = (Unit)unit;
                CoroutineContext context = (CoroutineContext)object;
                LockState.OWNER.set(lockState, null);
                lockState.unlock(null);
            }
        }
        return Unit.INSTANCE;
    }
}
