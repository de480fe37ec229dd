package unnamed;

/** Kind 1: tells the holder listener the value it was given. */
public final class StateNotifier implements Runnable {
    public final StateHolder holder;
    public final Object state;
    public final int kind;

    public StateNotifier(StateHolder holder, Object state, int kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.listener.accept(state);
    }
}
