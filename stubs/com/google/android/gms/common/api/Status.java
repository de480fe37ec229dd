/**
 * Stand-in for Play services' Status: the result of a Play services call, with the common results and whether it
 * succeeded. The Play services client libraries are not in the build.
 */
package com.google.android.gms.common.api;

public final class Status {
    public static final Status RESULT_SUCCESS = new Status(0, null);
    public static final Status RESULT_INTERRUPTED = new Status(14, null);
    public static final Status RESULT_TIMEOUT = new Status(15, null);
    public static final Status RESULT_INTERNAL_ERROR = new Status(8, null);

    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code <= 0;
    }

    @Override
    public String toString() {
        // Play services prints the message, or else the code's name, not the number.
        return "Status{statusCode=" + code + ", message=" + message + "}";
    }
}
