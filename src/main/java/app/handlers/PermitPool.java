/*
 * A plain counting semaphore. A negative start count means releases must come before any acquire
 * succeeds.
 */
package app.handlers;

import java.util.concurrent.Semaphore;

/**
 * A counting pool of permits; release returns one.
 */
public final class PermitPool extends Semaphore {
    public PermitPool(int permits) {
        super(permits);
    }
}
