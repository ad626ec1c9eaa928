// Stand-in for a task completion listener.
package tasks;

import com.google.android.gms.tasks.Task;

public interface CompletionListener {
    void onComplete(Task task);
}
