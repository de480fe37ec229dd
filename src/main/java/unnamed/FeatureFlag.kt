/*
 * Each constant names one device capability; ordinals follow declaration order, so reordering the
 * constants changes their ordinal values.
 */
package unnamed

/** What a connected device can do, as the device SDK reports each when it becomes ready. */
enum class FeatureFlag {
    FEATURE_HR,
    FEATURE_POLAR_FILE_TRANSFER,
    FEATURE_POLAR_DEVICE_CONTROL,
    FEATURE_POLAR_ACTIVITY_DATA,
    FEATURE_POLAR_SLEEP_DATA,
    FEATURE_POLAR_TEMPERATURE_DATA,
    FEATURE_POLAR_TRAINING_DATA,
}
