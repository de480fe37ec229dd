package unnamed;

/** The options of a text-to-UUID converter. */
public final class ConverterOptions {
}
