package unnamed;

/** How far the platform views' host has come. */
public interface HostState {
}
