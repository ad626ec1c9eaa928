// Stand-in for the React activity-result listener.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;

public interface a_2 {
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);
}
