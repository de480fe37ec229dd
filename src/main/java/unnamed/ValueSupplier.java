package unnamed;

import java.util.function.Supplier;

/** Supplies a value when asked. */
public interface ValueSupplier extends Supplier<Object> {
}
