/*
 * A Function1 that appends every value it receives to the list it was given and returns Unit. kind
 * is kept but never read, so every kind appends. The list must support add.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A lambda over a list, chosen by kind: 5 adds each value (a line read) to the list. */
public final class IndexedListLambda implements Function1 {
    public final int kind;
    public final List list;

    public IndexedListLambda(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object value) {
        list.add(value);
        return Unit.INSTANCE;
    }
}
