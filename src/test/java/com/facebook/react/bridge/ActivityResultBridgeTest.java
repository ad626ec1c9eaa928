/*
 * Robolectric tests of an ActivityResultBridge built from a context that wraps a host activity.
 * The bridge exposes that activity and context and hands each activity result to every listener in
 * the order they were added. Building it over an activity of another class fails in the
 * constructor.
 */
package com.facebook.react.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import com.reactnativestripesdk.StripeSdkModule;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultBridgeTest {
    @Test
    public void handsEachResultToEveryListenerInOrder() {
        uh.k_2 host = Robolectric.buildActivity(uh.k_2.class).get();
        d_2 context = new d_2(new ie.p_2(host));
        ActivityResultBridge bridge = new StripeSdkModule(context);
        assertSame(host, bridge.getCurrentActivity());
        assertSame(context, bridge.getReactApplicationContext());
        List<String> seen = new ArrayList<>();
        Intent data = new Intent();
        // Each listener encodes the request code, the result code and identity checks into one
        // string, so a single list comparison covers order and arguments.
        bridge.addActivityEventListener((activity, request, result, intent) -> seen.add("1:" + request + result + (activity == host) + (intent == data)));
        bridge.addActivityEventListener((activity, request, result, intent) -> seen.add("2:" + request + result + (intent == null)));
        // onActivityResult returns false even though listeners handled the result.
        assertFalse(bridge.onActivityResult(11, Activity.RESULT_CANCELED, data));
        assertFalse(bridge.onActivityResult(12, Activity.RESULT_OK, null));
        // RESULT_CANCELED is 0 and RESULT_OK is -1, so request 11 gives "110" and request 12 gives
        // "12-1". The null intent appears as false in the first listener and true in the second.
        assertEquals(List.of("1:110truetrue", "2:110false", "1:12-1truefalse", "2:12-1true"), seen);
    }

    @Test
    public void anotherHostActivityFailsInTheConstructor() {
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).get();
        // A plain FragmentActivity host is rejected with this message.
        IllegalStateException e = assertThrows(IllegalStateException.class,
            () -> new StripeSdkModule(new d_2(new ie.p_2(other))));
        assertEquals("Ensure that your Main Activity is subclassed by FlutterFragmentActivity", e.getMessage());
    }
}
