/*
 * A ParserException marked as malformed content with the media data type, so Media3 reports it as
 * a bad-file error rather than an unsupported feature.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;

/** Media data that does not follow its format. */
public final class MalformedDataException extends ParserException {
    private MalformedDataException(String message, Throwable cause) {
        super(message, cause, true, C.DATA_TYPE_MEDIA);
    }

    /**
     * Takes the cause before the message, the reverse of the constructor's order.
     */
    public static MalformedDataException create(Throwable cause, String message) {
        return new MalformedDataException(message, cause);
    }
}
