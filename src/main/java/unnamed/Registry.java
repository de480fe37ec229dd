package unnamed;

/** The base of registries. */
public abstract class Registry {
}
