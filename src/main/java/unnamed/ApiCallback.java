/*
 * A finished call reports its response, a failed one its Throwable.
 */
package unnamed;

/** Told how a web service call ended. */
public interface ApiCallback {
    void completeWith(ApiCall call, ApiResponse response);

    void failWith(ApiCall call, Throwable failure);
}
