/*
 * A Flow that collects its upstream through a ForwardingCollector, which receives this wrapper,
 * the downstream collector and a fresh MutableRef starting at Closeables.UNSET.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowWrapper implements Flow {

    public final Flow upstream;

    public FlowWrapper(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector request, Continuation continuation) {
        var ref = new MutableRef();
        ref.value = Closeables.UNSET;
        ForwardingCollector collector = new ForwardingCollector(this, ref, request);
        Object result = upstream.collect(collector, continuation);
        // The suspension marker is returned unchanged so the caller's coroutine can resume later;
        // a completed collection returns Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
