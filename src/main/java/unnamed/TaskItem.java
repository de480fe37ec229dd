package unnamed;

/** A task for a task engine queue. */
public interface TaskItem extends Runnable {
}
