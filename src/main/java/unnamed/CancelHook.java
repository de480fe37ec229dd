package unnamed;

/** What runs when a waiting continuation is cancelled. */
public interface CancelHook {
}
