package unnamed;

/** A task run under a guard. */
public interface GuardedTask extends Runnable {
}
