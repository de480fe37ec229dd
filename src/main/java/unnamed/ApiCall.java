package unnamed;

/** A call to a web service. */
public interface ApiCall {
}
