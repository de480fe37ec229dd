/*
 * Exposes UTF-8 as CHARSET, which is the same value as TextCharsets.DEFAULT.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class TextEncoding {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
