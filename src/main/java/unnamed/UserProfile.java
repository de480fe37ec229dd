/*
 * Holds one immutable snapshot of the user's body and activity figures, from sex and birth date to
 * the sleep goal. The constructor stores every value as passed, with no range or null checks.
 */
package unnamed;

import java.time.LocalDate;

/** The user's figures that the device keeps to compute its measures. */
public final class UserProfile {
    /** The profile class's companion; it holds nothing. */
    public static final Object companion = new Object();

    public final Sex sex;
    public final LocalDate birthDate;
    /**
     * Height is in centimetres and weight in kilograms, both as floats.
     */
    public final float heightCm;
    public final float weightKg;
    /**
     * Heart rates are whole beats per minute, and vo2Max is also kept as an int.
     */
    public final int maxHeartRate;
    public final int vo2Max;
    public final int restingHeartRate;
    public final int trainingBackground;
    /**
     * Kept as the text it was given; nothing here parses it.
     */
    public final String syncTime;
    public final DayActivity typicalDay;
    /**
     * The sleep goal in minutes.
     */
    public final int sleepGoalMinutes;

    /**
     * Takes all eleven values in field order; the object fields accept null because nothing is
     * checked.
     */
    public UserProfile(Sex sex, LocalDate birthDate, float heightCm, float weightKg, int maxHeartRate, int vo2Max,
            int restingHeartRate, int trainingBackground, String syncTime, DayActivity typicalDay, int sleepGoalMinutes) {
        this.sex = sex;
        this.birthDate = birthDate;
        this.heightCm = heightCm;
        this.weightKg = weightKg;
        this.maxHeartRate = maxHeartRate;
        this.vo2Max = vo2Max;
        this.restingHeartRate = restingHeartRate;
        this.trainingBackground = trainingBackground;
        this.syncTime = syncTime;
        this.typicalDay = typicalDay;
        this.sleepGoalMinutes = sleepGoalMinutes;
    }
}
