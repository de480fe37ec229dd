package unnamed;

public final class FlowWrapper implements FlowCollector {

    public final FlowCollector upstream;

    public FlowWrapper(FlowCollector upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ExerciseRequest request, Continuation continuation) {
        var ref = new MutableRef();
        ref.value = Closeables.UNSET;
        ForwardingCollector collector = new ForwardingCollector(this, ref, request);
        Object result = upstream.collect(collector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
