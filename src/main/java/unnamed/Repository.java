package unnamed;

/** Where a failure is reported; the strict-mode result keeps none. */
public final class Repository {
}
