/*
 * Immutable record of a finished continuation: a result plus an optional cancel hook, session
 * syncer, resume token and cancel cause, with equality and hashing over all five fields. Two
 * factories work by bit masks. The masked constructor clears chosen fields to null. copy rebuilds
 * an instance, swapping in a new hook or cause unless the mask says to keep the old one.
 */
package unnamed;

public final class CompletedContinuation {
    public final Object result;
    public final CancelHook cancelHandler;
    public final SessionSyncer onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Mask bits clear fields: 2 drops cancelHook, 4 drops sessionSyncer and 16 drops th, while
     * idempotentResume is always null here. For example, mask 6 keeps only obj and th.
     */
    public CompletedContinuation(Object obj, CancelHook cancelHook, SessionSyncer sessionSyncer, Throwable th, int i) {
        this(obj, (i & 2) != 0 ? null : cancelHook, (i & 4) != 0 ? null : sessionSyncer, (Object) null, (i & 16) != 0 ? null : th);
    }

    /**
     * Result, onCancellation and idempotentResume are always carried over. Mask bit 2 keeps the
     * old cancelHandler instead of the given one, and bit 16 keeps the old cancelCause, so a copy
     * made with mask 18 holds the same five fields as its source.
     */
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancelHook cancelHook, Throwable th, int i) {
        Object obj = completedContinuation.result;
        if ((i & 2) != 0) {
            cancelHook = completedContinuation.cancelHandler;
        }
        CancelHook cancelHook2 = cancelHook;
        SessionSyncer sessionSyncer = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        if ((i & 16) != 0) {
            th = completedContinuation.cancelCause;
        }
        return new CompletedContinuation(obj, cancelHook2, sessionSyncer, obj2, th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        return Await.areEqual(this.result, completedContinuation.result) && Await.areEqual(this.cancelHandler, completedContinuation.cancelHandler) && Await.areEqual(this.onCancellation, completedContinuation.onCancellation) && Await.areEqual(this.idempotentResume, completedContinuation.idempotentResume) && Await.areEqual(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // Folds the fields in declaration order, multiplying by 31 after each one; a null field
        // contributes 0.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancelHook cancelHook = this.cancelHandler;
        int hashCode2 = (hashCode + (cancelHook == null ? 0 : cancelHook.hashCode())) * 31;
        SessionSyncer sessionSyncer = this.onCancellation;
        int hashCode3 = (hashCode2 + (sessionSyncer == null ? 0 : sessionSyncer.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        return hashCode4 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Object obj = this.result;
        CancelHook cancelHook = this.cancelHandler;
        SessionSyncer sessionSyncer = this.onCancellation;
        Object obj2 = this.idempotentResume;
        Throwable th = this.cancelCause;
        StringBuilder sb = new StringBuilder();
        // Every field is listed, and a null one is printed as null.
        sb.append("CompletedContinuation(result=");
        sb.append(obj);
        sb.append(", cancelHandler=");
        sb.append(cancelHook);
        sb.append(", onCancellation=");
        sb.append(sessionSyncer);
        sb.append(", idempotentResume=");
        sb.append(obj2);
        sb.append(", cancelCause=");
        sb.append(th);
        sb.append(")");
        return sb.toString();
    }

    public CompletedContinuation(Object result, CancelHook cancelHandler, SessionSyncer onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
