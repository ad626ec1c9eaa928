/*
 * Checks three cancellation handlers built by TripleDispatchHandler: one releases a held lock and
 * clears its owner, one returns a permit to a pool, and one passes the throwable to a function.
 */
package app.handlers;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import kotlin.Unit;

public class TripleDispatchHandlerTest {
  @Test
  public void cancellationHandlers() {
    LockState lock = new LockState();
    LockOwner owner = new LockOwner();
    assertTrue(lock.tryAcquire());
    LockState.OWNER.set(lock, owner);
    // The handler returns Unit and clears the owner, and the lock can then be acquired again.
    assertSame(Unit.INSTANCE, new TripleDispatchHandler(lock, owner).invoke(new Exception(), Unit.INSTANCE, null));
    assertNull(LockState.OWNER.get(lock));
    assertTrue(lock.tryAcquire());

    PermitPool pool = new PermitPool(0);
    new TripleDispatchHandler(1, pool).invoke(new Exception(), Unit.INSTANCE, null);
    assertEquals(1, pool.availablePermits());

    List<Object> seen = new ArrayList<>();
    Function1<Object, Object> f = t -> seen.add(t);
    Throwable error = new Exception();
    // Only the throwable reaches the function; the second argument is not passed on.
    new TripleDispatchHandler(2, f).invoke(error, "unused", null);
    assertEquals(List.of(error), seen);
  }
}
