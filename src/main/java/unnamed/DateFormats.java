/*
 * Holds one shared formatter that renders dates as yyyyMMdd with English locale rules.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class DateFormats {
    public static final DateTimeFormatter COMPACT_DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd", Locale.ENGLISH);
}
