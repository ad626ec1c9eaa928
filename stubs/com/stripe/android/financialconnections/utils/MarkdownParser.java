// Stand-in for the payment SDK's markdown parser.
package com.stripe.android.financialconnections.utils;

import markdown.MarkdownMatch;

public class MarkdownParser {
    public static Object a(MarkdownMatch m) {
        return m.parts[0];
    }

    public static Object b(MarkdownMatch m) {
        return m.parts[1];
    }

    public static Object c(MarkdownMatch m) {
        return m.parts[2];
    }
}
