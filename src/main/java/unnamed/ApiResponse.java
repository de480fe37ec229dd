/*
 * Holds one response's status code and raw body bytes in public final fields.
 */
package unnamed;

/** A web service's answer: its status code and body. */
public final class ApiResponse {
    public final int code;
    public final byte[] body;

    public ApiResponse(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }
}
