package unnamed;

/** The name StatusResult uses for SafeParcelableBase. */
public abstract class AbstractSafeParcelable extends SafeParcelableBase {
}
