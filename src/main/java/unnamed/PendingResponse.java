package unnamed;

import java.util.concurrent.CompletableFuture;

/** A web service answer still to come. */
public final class PendingResponse extends CompletableFuture<ApiResponse> {
}
