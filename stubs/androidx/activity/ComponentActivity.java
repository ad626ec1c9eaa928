// Stand-in for the activity base class of the androidx activity library.
package androidx.activity;

import android.app.Activity;

import backpress.BackInvoker;
import java.util.ArrayList;
import java.util.List;

public class ComponentActivity extends Activity {
    // Back invokers observed by this activity, in the order added.
    public final List<BackInvoker> backInvokers = new ArrayList<>();

    public static void _access$addObserverForBackInvoker(ComponentActivity activity, BackInvoker invoker) {
        activity.backInvokers.add(invoker);
    }
}
