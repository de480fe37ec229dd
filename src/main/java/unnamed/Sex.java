package unnamed;

/** The user's sex in the device's user profile. */
public enum Sex {
    FEMALE,
    MALE
}
