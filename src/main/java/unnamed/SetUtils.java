package unnamed;

public abstract class SetUtils {
    public static IntSet copyOf(IntSet set) {
        IntSet copy = new IntSet();
        copy.values.addAll(set.values);
        return copy;
    }
}
