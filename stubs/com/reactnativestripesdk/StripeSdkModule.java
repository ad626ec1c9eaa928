// Stand-in for the React Native payment SDK module, built on the bridge's module base.
package com.reactnativestripesdk;

import com.facebook.react.bridge.ActivityResultBridge;
import com.facebook.react.bridge.d_2;

public class StripeSdkModule extends ActivityResultBridge {
    public StripeSdkModule(d_2 context) {
        super(context);
    }
}
