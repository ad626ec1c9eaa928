// Stand-in for the payment SDK's shared sheet module.
package com.stripe.android.financialconnections.di;

import serialization.SerializerSettings;

public class FinancialConnectionsSheetSharedModule {
    public final String argument;

    FinancialConnectionsSheetSharedModule(String argument) {
        this.argument = argument;
    }

    public static class Companion {
        public static FinancialConnectionsSheetSharedModule a(String argument) {
            return new FinancialConnectionsSheetSharedModule(argument);
        }

        public static Object b(SerializerSettings s) {
            return s.value;
        }
    }
}
