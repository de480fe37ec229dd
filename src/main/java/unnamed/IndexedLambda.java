package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda chosen by kind: 17 the tempo of a fetched track, which nothing here measures (null). */
public final class IndexedLambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    public Object a(Object argument) {
        return invoke(argument);
    }

    @Override
    public Object invoke(Object argument) {
        return null;
    }
}
