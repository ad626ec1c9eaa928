package com.facebook.react.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultBridgeTest {
    @Test
    public void handsEachResultToEveryListenerInOrder() throws Exception {
        uh.k_2 host = Robolectric.buildActivity(uh.k_2.class).get();
        d_2 context = new d_2(new ie.p_2(host));
        ActivityResultBridge bridge = new ActivityResultBridge(context) {};
        assertSame(host, bridge.getCurrentActivity());
        assertSame(context, bridge.getReactApplicationContext());
        Field field = ActivityResultBridge.class.getDeclaredField("eventListeners");
        field.setAccessible(true);
        List<a_2> listeners = (List<a_2>) field.get(bridge); // nothing in the bridge adds listeners
        List<String> seen = new ArrayList<>();
        Intent data = new Intent();
        listeners.add((activity, request, result, intent) -> seen.add("1:" + request + result + (activity == host) + (intent == data)));
        listeners.add((activity, request, result, intent) -> seen.add("2:" + request));
        assertFalse(bridge.onActivityResult(4, 5, data));
        assertEquals(List.of("1:45truetrue", "2:4"), seen);
    }

    @Test
    public void anotherHostActivityFailsInTheConstructor() {
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).get();
        IllegalStateException e = assertThrows(IllegalStateException.class,
            () -> new ActivityResultBridge(new d_2(new ie.p_2(other))) {});
        assertEquals("Ensure that your Main Activity is subclassed by FlutterFragmentActivity", e.getMessage());
    }
}
