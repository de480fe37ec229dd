package unnamed;

/** The target of a task made with BackgroundTask(Owner, Target). */
public interface Target {
}
