/*
 * Identity is by reference: equals is not overridden, so two symbols with the same name are still
 * different markers. toString wraps the name in angle brackets, for example "<DONE>".
 */
package unnamed;

/** A unique marker value with a name for debugging; the int names the kind of symbol. */
public final class NamedSymbol {
    public final int kind;
    public final String symbol;

    public NamedSymbol(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
