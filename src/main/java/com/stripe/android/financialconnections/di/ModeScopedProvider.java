/*
 * Serves as both a provider and a source request built from one stored argument. get passes the
 * argument to FinancialConnectionsSheetSharedModule.Companion.a on every call. e casts its input
 * to a0_2, calls d with an x_2 made from a tag and the argument, then calls f and returns d's
 * answer; mode 1 uses tag "S" and any other mode uses "U".
 */
package com.stripe.android.financialconnections.di;

import app.tagged.SourceAnswer;
import app.tagged.SourceRequest;

import lf.a0_2;
import lf.x_2;

import ti.a_2;

public final class ModeScopedProvider implements a_2, SourceRequest {
    public final int mode;
    public final String argument;

    public ModeScopedProvider(String argument, int mode) {
        this.mode = mode;
        this.argument = argument;
    }

    @Override // app.tagged.SourceRequest
    public SourceAnswer e(Object obj) {
        a0_2 source = (a0_2) obj;
        switch (this.mode) {
            case 1:
                SourceAnswer sResult = source.d(new x_2("S", this.argument));
                source.f();
                return sResult;
            default:
                SourceAnswer uResult = source.d(new x_2("U", this.argument));
                source.f();
                return uResult;
        }
    }

    @Override // ti.a_2
    public Object get() {
        return FinancialConnectionsSheetSharedModule.Companion.a(this.argument);
    }
}
