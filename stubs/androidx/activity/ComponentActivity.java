// Stand-in for the AndroidX component activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
