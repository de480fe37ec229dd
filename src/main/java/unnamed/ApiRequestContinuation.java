/*
 * Holds the state of a suspended ApiRequest.execute call: the public fields keep its locals
 * between suspension points, while result, label and failure record how it resumes.
 */
package unnamed;

import java.time.LocalDateTime;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApiRequestContinuation
extends ContinuationImpl {
    public PftpClient owner;
    public DataBlock key;
    public byte[] iv;
    public DataBlock tag;
    public byte[] payload;
    public LocalDateTime timestamp;
    public String name;
    public Throwable failure;
    public Object result;
    public int label;
    public final ApiRequest apiOwner;

    public ApiRequestContinuation(ApiRequest apiRequest, Continuation continuation) {
        super(continuation);
        this.apiOwner = apiRequest;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the usual Kotlin marker that the call is a resumption, then
        // re-enters execute with this continuation and null for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.apiOwner.execute(null, null, this);
    }
}
