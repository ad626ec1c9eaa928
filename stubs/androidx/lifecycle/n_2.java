// Stand-in for androidx's serial executor: a bounded task queue handed one at a time to an executor.
package androidx.lifecycle;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;

public class n_2 {
    public final ArrayBlockingQueue<Runnable> d;
    private final Executor executor;

    public n_2(Executor executor, int capacity) {
        this.executor = executor;
        this.d = new ArrayBlockingQueue<>(capacity);
    }

    // Schedules the next queued task, if any.
    public void a() {
        Runnable next = d.poll();
        if (next != null) {
            executor.execute(next);
        }
    }
}
