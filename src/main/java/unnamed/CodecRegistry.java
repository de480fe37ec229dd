/*
 * Names the standard method codec with a single string constant.
 */
package unnamed;

/** The engine's codecs by name: standard is the binary standard method codec. */
public final class CodecRegistry {
    public static final String standard = "standard";

    private CodecRegistry() {
    }
}
