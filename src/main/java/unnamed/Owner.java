package unnamed;

/** The owner of a task made with BackgroundTask(Owner, Target). */
public interface Owner {
}
