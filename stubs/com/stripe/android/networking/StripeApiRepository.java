// Stand-in for the payment SDK's API repository (each parser reads its part of the result).
package com.stripe.android.networking;

import ui.ApiResult;

public class StripeApiRepository {
    public static Object C(ApiResult r) {
        return r.parts[0];
    }

    public static Object D(ApiResult r) {
        return r.parts[1];
    }

    public static Object E(ApiResult r) {
        return r.parts[2];
    }

    public static Object G(ApiResult r) {
        return r.parts[3];
    }

    public static Object K(ApiResult r) {
        return r.parts[4];
    }

    public static Object N(ApiResult r) {
        return r.parts[5];
    }

    public static Object p(ApiResult r) {
        return r.parts[6];
    }

    public static Object q(ApiResult r) {
        return r.parts[7];
    }

    public static Object r(ApiResult r) {
        return r.parts[8];
    }

    public static Object z(ApiResult r) {
        return r.parts[9];
    }
}
