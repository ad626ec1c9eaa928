// Stand-in for the media player's posted update of a holder's value.
package mediautil;

public class UpdateTask implements Runnable {
    public final Object holder;
    public final Object value;
    public final int kind;
    // How many times the update has run.
    public int runs;

    public UpdateTask(Object holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        runs++;
    }
}
