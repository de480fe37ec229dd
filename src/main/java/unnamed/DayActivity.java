/*
 * Three activity levels that a user profile can give for a typical day.
 */
package unnamed;

/** How the user spends a typical day, in the device's user profile. */
public enum DayActivity {
    MOSTLY_SITTING,
    MOSTLY_STANDING,
    MOSTLY_MOVING
}
