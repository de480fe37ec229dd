package unnamed;

/** Told of the platform views' host. */
public interface HostListener {
}
