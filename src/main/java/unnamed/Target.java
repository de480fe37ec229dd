package unnamed;

/** The target of a task made with BackgroundTask(Owner, Target); a context a flow stage emits in. */
public interface Target extends kotlin.coroutines.CoroutineContext {
}
