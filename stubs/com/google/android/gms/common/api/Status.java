/**
 * Stand-in for Play services' Status, under the member names this app's copy of the library uses: {@code n}
 * success, {@code o} interrupted, {@code q} timeout, {@code r} internal error, and {@code b()} for "is success".
 * The Play services client libraries are not in the build; this app's copy had them renamed.
 */
package com.google.android.gms.common.api;

public final class Status {
    public static final Status n = new Status(0, null);
    public static final Status o = new Status(14, null);
    public static final Status q = new Status(15, null);
    public static final Status r = new Status(8, null);

    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean b() {
        return code <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + code + ", message=" + message + "}";
    }
}
