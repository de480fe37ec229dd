/*
 * Function whose behaviour depends on its kind: 0 counts the set bits of an Integer (6 gives 2), 1
 * maps the input to a String through the default mapper, and any other kind parses a UUID string.
 */
package unnamed;

import java.util.UUID;
import java.util.function.Function;

public final class ValueConverter implements Function {
    public final int kind;

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return Integer.bitCount((Integer) input);
            case 1:
                return (String) Mappers.defaultMapper.map(input);
            default:
                return UUID.fromString((String) input);
        }
    }

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    /**
     * The options are ignored; this constructor always selects UUID parsing.
     */
    public ValueConverter(ConverterOptions config) {
        this.kind = 2;
    }
}
