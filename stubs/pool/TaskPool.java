// Stand-in for a task pool: counts the times the next task is scheduled.
package pool;

public class TaskPool<T> {
    public int scheduled;

    public void scheduleNext() {
        scheduled++;
    }
}
