/*
 * Turns a loosely typed map of profile answers into a UserProfile. Fields are checked in a fixed
 * order, and at the first missing or malformed one the failing key is reported and null is
 * returned. Training background names become levels through a fixed table, and the sync time is
 * written as a UTC timestamp string.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;
import java.util.Map;

public abstract class ProfileParser {
    /**
     * Background names map to levels: occasional 10, regular 20, frequent 30, heavy 40, semiPro
     * 50, pro 60. Any other value, including an absent key, rejects the profile.
     */
    public static final Map backgroundLevels;
    public static final DateTimeFormatter timestampFormatter;

    static {
        ApiArgument[] apiArgumentArr = new ApiArgument[6];
        Integer numErrorDetails = 10;
        apiArgumentArr[0] = new ApiArgument("occasional", numErrorDetails);
        Integer numErrorDetails1 = 20;
        apiArgumentArr[1] = new ApiArgument("regular", numErrorDetails1);
        Integer numErrorDetails2 = 30;
        apiArgumentArr[2] = new ApiArgument("frequent", numErrorDetails2);
        Integer numErrorDetails3 = 40;
        apiArgumentArr[3] = new ApiArgument("heavy", numErrorDetails3);
        Integer numErrorDetails4 = 50;
        apiArgumentArr[4] = new ApiArgument("semiPro", numErrorDetails4);
        Integer numErrorDetails5 = 60;
        apiArgumentArr[5] = new ApiArgument("pro", numErrorDetails5);
        backgroundLevels = MapBuilder.mapOf(apiArgumentArr);
        // The literal 'Z' suffix is correct only because times are converted to UTC before they
        // are formatted.
        timestampFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
    }

    // Returns user profile for the given data, or null if invalid
    public static UserProfile createUserProfile(Map data, ZonedDateTime syncTime) {
        Sex sex;
        int backgroundLevel;
        DayActivity typicalDay;
        Object profileCompanion = UserProfile.companion;
        Object sexString = data.get("sex");
        // Sex must be exactly "female" or "male"; any other value, null included, rejects the
        // profile.
        if (Await.areEqual(sexString, "female")) {
            sex = Sex.FEMALE;
        } else if (Await.areEqual(sexString, "male")) {
            sex = Sex.MALE;
        } else {
            Logger.report("sex missing");
            return null;
        }

        Object birthDateString = data.get("birthDate");
        // A value that is not a String counts as missing.
        if (!(birthDateString instanceof String)) {
            birthDateString = null;
        }

        if (birthDateString == null) {
            Logger.report("birthDate missing");
            return null;
        }

        // LocalDate.parse expects ISO yyyy-MM-dd; any other form rejects the profile.
        LocalDate birthDate;
        try {
            birthDate = LocalDate.parse((String) birthDateString);
        } catch (DateTimeParseException e) {
            Logger.report("birthDate invalid");
            return null;
        }

        // A missing figure rejects the profile, as a missing sex or date does.
        for (String figure : new String[] {"heightCm", "weightKg", "maxHeartRate", "vo2Max", "restingHeartRate"}) {
            if (getNumber(data, figure) == null) {
                return null;
            }
        }
        // Any Number type is accepted. Height and weight keep their fractions, so 72.5 stays 72.5,
        // while intValue truncates the heart rates, VO2 max and sleep goal, so 41.9 becomes 41.
        float height = getNumber(data, "heightCm").floatValue();
        float weight = getNumber(data, "weightKg").floatValue();

        int maxHR = getNumber(data, "maxHeartRate").intValue();
        int vo2Max = getNumber(data, "vo2Max").intValue();
        int rhr = getNumber(data, "restingHeartRate").intValue();

        Object backgroundString = data.get("trainingBackground");
        // An unknown or absent name finds no entry, so the lookup gives null.
        Integer backgroundInt = (Integer) backgroundLevels.get(backgroundString);

        if (backgroundInt != null) {
            backgroundLevel = backgroundInt;
        } else {
            Logger.report("trainingBackground missing");
            return null;
        }

        // Converts to UTC before formatting, so a sync at 10:15:00 at offset +02:00 is written
        // with the time 08:15:00Z.
        String timestamp = syncTime.withZoneSameInstant(ZoneOffset.UTC).format(timestampFormatter);

        Object typicalDayString = data.get("typicalDay");

        // Typical day must match one of three exact strings; anything else rejects the profile.
        if (Await.areEqual(typicalDayString, "mostlySitting")) {
            typicalDay = DayActivity.MOSTLY_SITTING;
        } else if (Await.areEqual(typicalDayString, "mostlyStanding")) {
            typicalDay = DayActivity.MOSTLY_STANDING;
        } else if (Await.areEqual(typicalDayString, "mostlyMoving")) {
            typicalDay = DayActivity.MOSTLY_MOVING;
        } else {
            Logger.report("typicalDay missing");
            return null;
        }

        // The sleep goal is checked last, so a profile missing several fields reports only the
        // first in this order.
        if (getNumber(data, "sleepGoalMinutes") == null) {
            return null;
        }
        int sleepGoal = getNumber(data, "sleepGoalMinutes").intValue();

        return new UserProfile(sex, birthDate, height, weight, maxHR, vo2Max, rhr, backgroundLevel, timestamp, typicalDay, sleepGoal);
    }

    public static final Number getNumber(Map data, String key) {
        // Returns the value only if it is a Number, and otherwise reports "<key> missing". A null
        // result ends parsing, so each missing key is reported once even though the key is looked
        // up again later.
        Object number = data.get(key);
        if (!(number instanceof Number)) {
            number = null;
        }
        Number numberValue = (Number) number;
        if (numberValue == null) {
            Logger.report(key + " missing");
        }
        return numberValue;
    }
}
