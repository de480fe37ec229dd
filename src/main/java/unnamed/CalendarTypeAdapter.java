/*
 * Converts a Calendar to and from an object of six integer fields through ValueReader and
 * ValueWriter. write emits the fields in a fixed order and read accepts them in any order. Both
 * use Calendar's zero-based month, so the six fields survive a round trip, while time zone and
 * milliseconds are not stored.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(ValueReader in) {
        // 9 is the null token
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        in.beginObject();

        // A field missing from the input stays 0 and is passed to the calendar as 0.
        int year = 0;
        int month = 0;
        int dayOfMonth = 0;
        int hourOfDay = 0;
        int minute = 0;
        int second = 0;

        // 4 is the end-of-object token
        while (in.peek() != 4) {
            String name = in.nextName();
            // The value is read as an int before the name is matched, so an unknown name has its
            // value consumed and ignored.
            int value = in.nextInt();
            switch (name) {
                case "year":
                    year = value;
                    break;
                case "month":
                    month = value;
                    break;
                case "dayOfMonth":
                    dayOfMonth = value;
                    break;
                case "hourOfDay":
                    hourOfDay = value;
                    break;
                case "minute":
                    minute = value;
                    break;
                case "second":
                    second = value;
                    break;
            }
        }
        in.endObject();

        return new GregorianCalendar(year, month, dayOfMonth, hourOfDay, minute, second);
    }

    @Override
    public final void write(ValueWriter out, Object object) {
        // Casting null succeeds, so a null argument still reaches the check below.
        Calendar value = (Calendar) object;
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("year");
        out.value(value.get(Calendar.YEAR));
        out.name("month");
        out.value(value.get(Calendar.MONTH));
        out.name("dayOfMonth");
        out.value(value.get(Calendar.DAY_OF_MONTH));
        out.name("hourOfDay");
        out.value(value.get(Calendar.HOUR_OF_DAY));
        out.name("minute");
        out.value(value.get(Calendar.MINUTE));
        out.name("second");
        out.value(value.get(Calendar.SECOND));
        out.endObject();
    }
}
