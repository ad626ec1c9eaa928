// Stand-in for the services library's call status.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status z = new Status(8);

    public final int code;

    public Status(int code) {
        this.code = code;
    }
}
