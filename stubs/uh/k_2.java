// Stand-in for the host's fragment activity type the bridge requires.
package uh;

import androidx.fragment.app.FragmentActivity;

public class k_2 extends FragmentActivity {
}
