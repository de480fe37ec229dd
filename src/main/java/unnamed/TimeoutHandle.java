package unnamed;

/** The Timeout of a watched operation or a readable source. */
public class TimeoutHandle extends Timeout {
}
