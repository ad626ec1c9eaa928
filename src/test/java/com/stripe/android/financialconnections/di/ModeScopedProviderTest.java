/*
 * Checks that ModeScopedProvider.e hands a recording source one request built from the provider's
 * argument and a tag set by its second constructor value (S for 1, U for 2), then calls the
 * source's f. It must return the source's answer as the very same object. It also expects get to
 * build a FinancialConnectionsSheetSharedModule that holds the argument.
 */
package com.stripe.android.financialconnections.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.tagged.SourceAnswer;
import java.util.ArrayList;
import java.util.List;
import lf.a0_2;
import lf.x_2;
import org.junit.Test;

public class ModeScopedProviderTest {
    @Test
    public void asksTheSourceWithTheModeTagThenFinishes() {
        List<String> seen = new ArrayList<>();
        SourceAnswer answer = new SourceAnswer();
        a0_2 source = new a0_2() {
            public SourceAnswer d(x_2 request) {
                seen.add(request.tag + request.argument);
                return answer;
            }

            public void f() {
                seen.add("f");
            }
        };
        assertSame(answer, new ModeScopedProvider("arg", 1).e(source));
        assertSame(answer, new ModeScopedProvider("arg", 2).e(source));
        assertEquals(List.of("Sarg", "f", "Uarg", "f"), seen);
        FinancialConnectionsSheetSharedModule module =
            (FinancialConnectionsSheetSharedModule) new ModeScopedProvider("key", 1).get();
        assertEquals("key", module.argument);
    }
}
