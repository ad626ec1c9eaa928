/*
 * Checks that SwitchFunction, built with an integer selector, casts the invoke argument to the
 * type its branch reads and returns one part of it.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.stripe.android.link.ui.verification.VerificationViewState;
import java.util.Collections;
import markdown.MarkdownMatch;
import org.junit.Test;
import serialization.SerializerSettings;
import ui.ApiResult;

public class SwitchFunctionTest {
    @Test
    public void eachSelectorCallsItsHelperWithTheValue() {
        SerializerSettings settings = new SerializerSettings();
        settings.value = "json";
        assertEquals("json", new SwitchFunction(0).invoke(settings));
        assertEquals(Collections.singletonList(7), new SwitchFunction(1).invoke(7));
        MarkdownMatch match = new MarkdownMatch("a", "b", "c");
        assertEquals("a", new SwitchFunction(5).invoke(match));
        assertEquals("c", new SwitchFunction(7).invoke(match));
        // Helpers b..h read the state's values 0..6.
        VerificationViewState state = new VerificationViewState(0, 1, 2, 3, 4, 5, 6);
        // Selector 10 returns 2 and selector 16 returns 3, so each selector reads a fixed position
        // that does not follow its offset.
        int[] expected = {2, 4, 0, 1, 5, 6, 3};
        for (int i = 0; i < 7; i++) {
            assertEquals(expected[i], new SwitchFunction(10 + i).invoke(state));
        }
        // Parts of the result as read by C, D, E, G, K, N, p, q, r, z.
        ApiResult result = new ApiResult("C", "D", "E", "G", "K", "N", "p", "q", "r", "z");
        String routes = "";
        // Selectors 20 to 28 give one letter each, in the order D G N p r z E C K; -1, 29 and 119
        // have no branch of their own and all give q.
        for (int selector : new int[] {20, 21, 22, 23, 24, 25, 26, 27, 28, -1, 29, 119}) {
            routes += new SwitchFunction(selector).invoke(result);
        }
        assertEquals("DGNprzECKqqq", routes);
    }

    @Test
    public void wrongTypeFailsBeforeAnyHelper() {
        assertThrows(ClassCastException.class, () -> new SwitchFunction(5).invoke("text"));
        // The unmatched -3 takes the same default branch that read q from an ApiResult, so a
        // MarkdownMatch fails the cast there.
        assertThrows(ClassCastException.class, () -> new SwitchFunction(-3).invoke(new MarkdownMatch()));
    }
}
