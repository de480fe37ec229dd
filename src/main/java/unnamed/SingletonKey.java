/*
 * Key with one shared INSTANCE. Every SingletonKey equals every other and all share one constant
 * hash, so any instance acts as the same map key.
 */
package unnamed;

public final class SingletonKey {
    public static final SingletonKey INSTANCE = new SingletonKey();
    static {
        // Runs at class initialisation, after INSTANCE has been assigned.
        ValueTypes.create(1);
        ValueTypes.create(2);
        ValueTypes.create(3);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (SingletonKey.class == object.getClass()) {
            SingletonKey other = (SingletonKey) object;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return 29791;
    }
}
