package unnamed;

/** A value changed on one thread and told to a listener through a handler. */
public final class StateHolder {
    public Object state;
    public final Object handlerWrapper;
    public final java.util.function.Consumer<Object> listener;

    public StateHolder(Object state, HandlerWrapper handlerWrapper, java.util.function.Consumer<Object> listener) {
        this.state = state;
        this.handlerWrapper = handlerWrapper;
        this.listener = listener;
    }
}
