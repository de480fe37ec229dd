/*
 * Converts java.sql.Date values to and from JSON strings in the pattern MMM d, yyyy. FACTORY
 * returns a new adapter only when the requested raw type is exactly java.sql.Date, and null
 * otherwise. One SimpleDateFormat instance is shared, so read and write both lock on the adapter.
 */
package unnamed;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class FormatDateAdapter
extends TypeAdapterBase {
    public static final AdapterFactory FACTORY = new AdapterFactory(){

        @Override
        public final TypeAdapterBase create(JsonContext context, TypeRef typeToken) {
            if (typeToken.rawType == Date.class) {
                return new FormatDateAdapter(0);
            }
            return null;
        }
    };
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private FormatDateAdapter() {
    }

    @Override
    public final Object read(JsonTokenReader reader) {
        // Token kind 9 is consumed as a JSON null and yields null.
        if (reader.peekToken() == 9) {
            reader.skipNull();
            return null;
        }
        String text = reader.readString();
        Date date;
        synchronized (this) {
            // The zone is saved here and restored in finally, so a parse cannot leave a changed
            // zone on the shared format.
            TimeZone timeZone = this.format.getTimeZone();
            try {
                java.util.Date parsed = this.format.parse(text);
                date = new Date(parsed.getTime());
            }
            catch (ParseException parseException) {
                // Unparseable text fails with the text and the reader's path in the message.
                throw new JsonFormatException("Failed parsing '" + text + "' as SQL Date; at path " + reader.path(true), parseException);
            }
            finally {
                this.format.setTimeZone(timeZone);
            }
        }
        return date;
    }

    @Override
    public final void write(JsonTokenWriter writer, Object value) {
        Date date = (Date)value;
        if (date == null) {
            writer.writeNull();
            return;
        }
        String text;
        synchronized (this) {
            text = this.format.format(date);
        }
        writer.writeString(text);
    }

    /**
     * FACTORY calls this constructor; flag is ignored.
     */
    public FormatDateAdapter(int flag) {
        this();
    }
}
