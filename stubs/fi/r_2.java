// Stand-in for the React activity event listener.
package fi;

import android.content.Intent;

public interface r_2 {
    boolean onActivityResult(int requestCode, int resultCode, Intent intent);
}
