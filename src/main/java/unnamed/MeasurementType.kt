/*
 * Declaration order fixes each ordinal, from ECG at 0 to OFFLINE_HR at 12, so reordering the
 * constants changes their ordinals.
 */
package unnamed

/** What a sensor device can measure or stream. */
enum class MeasurementType {
    ECG, PPG, ACC, PPI, GYRO, MAGNETOMETER, SKIN_TEMP, SDK_MODE, LOCATION, PRESSURE, TEMPERATURE, OFFLINE_RECORDING, OFFLINE_HR,
}
