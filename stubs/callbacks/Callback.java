// Stand-in for a success/error callback: counts successes and keeps the error.
package callbacks;

public class Callback {
    public int successes;
    public Exception error;

    public void onSuccess(Object value) {
        successes++;
    }

    public void onError(Exception e) {
        error = e;
    }
}
