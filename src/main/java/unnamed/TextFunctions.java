package unnamed;

/** The base of the text helper classes. */
public abstract class TextFunctions {
}
