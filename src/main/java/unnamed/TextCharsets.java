package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Exposes UTF-8 under the name DEFAULT as one shared charset constant.
 */
public abstract class TextCharsets {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
