/*
 * Turns durations into announcement text by splitting the seconds into units and naming each count
 * from that unit's list, or else saying it in locale digits.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The texts of distance announcements. stepNames names each step (the first is the name of stepMeters);
 * hours, minutes and seconds name each count of that unit ("minutes"[5] says five minutes). A count with
 * no name is said as a number. The templates hold {time}, {pace}, {speed} and {heartRate}.
 */
public final class AnnouncementFormat {
    public final int stepMeters;
    public final List stepNames;
    public final List hours;
    public final List minutes;
    public final List seconds;
    public final String timeTemplate;
    public final String paceTemplate;
    public final String speedTemplate;
    public final String heartRateTemplate;
    public final Locale locale;

    public AnnouncementFormat(int stepMeters, List stepNames, List hours, List minutes, List seconds, String timeTemplate,
            String paceTemplate, String speedTemplate, String heartRateTemplate, Locale locale) {
        this.stepMeters = stepMeters;
        this.stepNames = stepNames;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.timeTemplate = timeTemplate;
        this.paceTemplate = paceTemplate;
        this.speedTemplate = speedTemplate;
        this.heartRateTemplate = heartRateTemplate;
        this.locale = locale;
    }

    /** A duration as spoken text, to the nearest second: the hours, minutes and seconds that are not zero. */
    public String formatTime(long ms) {
        // Math.round rounds halves up: 3,725,400 ms is 3725.4 s, so 3725 s, which gives 1 hour, 2
        // minutes and 5 seconds below.
        long total = Math.round(ms / 1000.0);
        List<String> parts = new ArrayList<>();
        // Hours are not wrapped, so 90,000 s is 25 hours.
        if (total >= 3600) {
            parts.add(count(hours, total / 3600));
        }
        if (total / 60 % 60 > 0) {
            parts.add(count(minutes, total / 60 % 60));
        }
        // Seconds are said when they are not zero, or when nothing else was said: 0 ms gives the
        // seconds entry for 0, and 3600 s gives the hours part alone.
        if (total % 60 > 0 || parts.isEmpty()) {
            parts.add(count(seconds, total % 60));
        }
        return String.join(" ", parts);
    }

    private String count(List names, long count) {
        // A count past the end of the list, or a null or empty entry, is said as a number.
        Object name = count < names.size() ? names.get((int) count) : null;
        if (name != null && name.toString().length() > 0) {
            return name.toString();
        }
        // A null locale means the default one; the integer format groups digits, so 1234 may read
        // "1,234".
        return NumberFormat.getIntegerInstance(locale != null ? locale : Locale.getDefault()).format(count);
    }
}
