/*
 * Wraps a CompletableFuture that the first of setResult or setException completes; later calls
 * have no effect, because complete and completeExceptionally ignore an already finished future.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** Completes a task once, with a value or a failure. */
public final class TaskSource {
    public final CompletableFuture<Object> task = new CompletableFuture<>();

    public void setResult(Object value) {
        task.complete(value);
    }

    public void setException(Exception failure) {
        task.completeExceptionally(failure);
    }
}
