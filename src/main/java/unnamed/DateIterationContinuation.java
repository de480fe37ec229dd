/*
 * Suspension state for DateRangeLoader.loadDatedSamples. The L$ fields keep a client, a list, an
 * iterator and the current date across a suspension, and resuming stores the result and re-enters
 * that method.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateIterationContinuation extends ContinuationImpl {
    public PftpClient L$0;
    public List L$1;
    public Iterator L$2;
    public LocalDate L$3;
    public Object result;
    public int label;
    public final DateRangeLoader rangeLoader;

    public DateIterationContinuation(DateRangeLoader dateRangeLoader , Continuation completion) {
        super(completion);
        this.rangeLoader = dateRangeLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits, then calls back with null
        // arguments and this continuation.
        this.label |= 0x80000000;
        return this.rangeLoader.loadDatedSamples(null, null, null, this);
    }
}
