// Stand-in for the media player's posted update of a holder's value.
package mediautil;

public class UpdateTask implements Runnable {
    public final Object value;

    public UpdateTask(Object holder, Object value, int kind) {
        this.value = value;
    }

    @Override
    public void run() {
    }
}
