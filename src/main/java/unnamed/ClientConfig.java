package unnamed;

/** The settings a Play services client is made with. */
public final class ClientConfig {
}
