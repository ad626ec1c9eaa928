/*
 * Checks that a BaseReactContext over the host activity keeps that activity as its base context
 * and gets its module from the invoker lambda. getSdkModule calls the invoker on every call and
 * casts the answer. lazyReactContext calls it only once and takes the application context from the
 * module.
 */
package com.facebook.react.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.reactnativestripesdk.StripeSdkModule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseReactContextTest {
    @Test
    public void wrapsTheActivityAndAsksTheInvokerForTheModule() {
        uh.k_2 host = Robolectric.buildActivity(uh.k_2.class).get();
        d_2 app = new d_2(new ie.p_2(host));
        StripeSdkModule module = new StripeSdkModule(app);
        int[] calls = {0};
        Object[] answer = {module};
        // calls counts the invoker's calls, and answer lets the test change what the next call
        // returns.
        BaseReactContext context = new BaseReactContext(host, new fi.p_2(), () -> {
            calls[0]++;
            return answer[0];
        }) {};
        assertSame(host, context.getBaseContext());
        assertSame(module, context.getSdkModule());
        assertSame(app, context.lazyReactContext.getValue());
        context.lazyReactContext.getValue();
        // One call from getSdkModule plus one from the first lazy read makes 2. The second lazy
        // read reuses the cached value.
        assertEquals(2, calls[0]);
        answer[0] = "not a module";
        // getSdkModule asks the invoker again, making 3 calls, and the cast fails on a string.
        assertThrows(ClassCastException.class, context::getSdkModule);
        assertEquals(3, calls[0]);
    }
}
