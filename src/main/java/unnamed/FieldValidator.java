/*
 * Decides whether an int value is acceptable for one of thirty field kinds, picked by the type id
 * fixed at construction. Each kind either accepts every value or accepts only the numbers that map
 * to a constant of one enum, found by comparing against literal numbers or by calling that enum's
 * fromValue lookup. The shared TYPE_ instances cover ids 0 to 29, so callers normally reuse them
 * rather than building new validators.
 */
package unnamed;

public final class FieldValidator implements Validator {

    public static final FieldValidator TYPE_0 = new FieldValidator(0);
    public static final FieldValidator TYPE_1 = new FieldValidator(1);
    public static final FieldValidator TYPE_2 = new FieldValidator(2);
    public static final FieldValidator TYPE_3 = new FieldValidator(3);
    public static final FieldValidator TYPE_4 = new FieldValidator(4);
    public static final FieldValidator TYPE_5 = new FieldValidator(5);
    public static final FieldValidator TYPE_6 = new FieldValidator(6);
    public static final FieldValidator TYPE_7 = new FieldValidator(7);
    public static final FieldValidator TYPE_8 = new FieldValidator(8);
    public static final FieldValidator TYPE_9 = new FieldValidator(9);
    public static final FieldValidator TYPE_10 = new FieldValidator(10);
    public static final FieldValidator TYPE_11 = new FieldValidator(11);
    public static final FieldValidator TYPE_12 = new FieldValidator(12);
    public static final FieldValidator TYPE_13 = new FieldValidator(13);
    public static final FieldValidator TYPE_14 = new FieldValidator(14);
    /**
     * Id 29 has no case of its own in validate, so TYPE_29 is checked by the default branch.
     */
    public static final FieldValidator TYPE_15 = new FieldValidator(15);
    public static final FieldValidator TYPE_16 = new FieldValidator(16);
    public static final FieldValidator TYPE_17 = new FieldValidator(17);
    public static final FieldValidator TYPE_18 = new FieldValidator(18);
    public static final FieldValidator TYPE_19 = new FieldValidator(19);
    public static final FieldValidator TYPE_20 = new FieldValidator(20);
    public static final FieldValidator TYPE_21 = new FieldValidator(21);
    public static final FieldValidator TYPE_22 = new FieldValidator(22);
    public static final FieldValidator TYPE_23 = new FieldValidator(23);
    public static final FieldValidator TYPE_24 = new FieldValidator(24);
    public static final FieldValidator TYPE_25 = new FieldValidator(25);
    public static final FieldValidator TYPE_26 = new FieldValidator(26);
    public static final FieldValidator TYPE_27 = new FieldValidator(27);
    public static final FieldValidator TYPE_28 = new FieldValidator(28);
    public static final FieldValidator TYPE_29 = new FieldValidator(29);

    /**
     * Fixed at construction and used only to choose the branch in validate.
     */
    public final int typeId;

    public FieldValidator(int typeId) {
        super();
        this.typeId = typeId;
    }

    /**
     * Returns whether the number maps to a constant of the enum selected by the type id.
     */
    @Override
    public boolean validate(final int value) {
        // Ids 0-28 pick an explicit case; every other id, negative or above 28, falls to the
        // stride calibration check in default. The enums of the ids that answer true are not in
        // the project, so every number of theirs is taken.
        switch (typeId) {
            case 0: return true;
            case 1: return true;
            // Only 1 and 2 are accepted here; 0 maps to no constant, so validate(0) is false.
            case 2: {
                final StravaSegmentType constant = value != 1 ? ((value != 2) ? null : StravaSegmentType.STRAVA_SEGMENT_TYPE_RUN) : StravaSegmentType.STRAVA_SEGMENT_TYPE_RIDE;
                return constant != null;
            }
            // Accepts 0 and 1; any other number, such as 2 or -1, yields null and false.
            case 3: {
                final WeightType constant = (value != 0) ? ((value != 1) ? null : WeightType.WEIGHT) : WeightType.BODY_WEIGHT;
                return constant != null;
            }
            case 4: return true;
            case 5: {
                // Same 0-or-1 rule as the weight case, mapping to manual and automatic detection.
                final TrainingDetectionMode constant = (value != 0) ? ((value != 1) ? null : TrainingDetectionMode.AUTOMATIC_TRAINING_DETECTION) : TrainingDetectionMode.MANUAL;
                return constant != null;
            }
            case 6: return true;
            case 7: {
                // The cast does not affect the result; only whether the value is 0 or 1 matters.
                final AutoPauseMode constant = (AutoPauseMode) ((value != 0) ? ((value != 1) ? null : AutoPauseMode.AUTO_PAUSE_TRIGGER_SPEED) : AutoPauseMode.AUTO_PAUSE_OFF);
                return constant != null;
            }
            case 8: return true;
            case 9: return true;
            case 10: return true;
            case 11: return true;
            case 12: return true;
            case 13: return true;
            case 14: return true;
            case 15: return true;
            // Acceptance is delegated to the enum's own lookup: a non-null result from fromValue
            // means the number is valid.
            case 16: return ActivityType.fromValue(value) != null;
            case 17: {
                // Like the segment case, this starts at 1: 1 and 2 are accepted, 0 is rejected.
                final CombineOperation constant = (value != 1) ? ((value != 2) ? null : CombineOperation.SUM) : CombineOperation.MULTIPLY;
                return constant != null;
            }
            case 18: return true;
            case 19: {
                // Accepts 0 for the default source and 1 for the free source, nothing else.
                final PowerZoneSettingSource constant = (PowerZoneSettingSource) ((value != 0) ? ((value != 1) ? null : PowerZoneSettingSource.POWER_ZONE_SETTING_SOURCE_FREE) : PowerZoneSettingSource.POWER_ZONE_SETTING_SOURCE_DEFAULT);
                return constant != null;
            }
            case 20: return true;
            case 21: return true;
            // Also delegated to a fromValue lookup, so the accepted set is whatever that enum
            // defines.
            case 22: return SampleType2.fromValue(value) != null;
            case 23: return true;
            case 24: return true;
            case 25: return true;
            case 26: {
                // Mirrors the power zone case: 0 and 1 are accepted, every other number is
                // rejected.
                final SpeedZoneSettingSource constant = (SpeedZoneSettingSource) ((value != 0) ? ((value != 1) ? null : SpeedZoneSettingSource.SPEED_ZONE_SETTING_SOURCE_FREE) : SpeedZoneSettingSource.SPEED_ZONE_SETTING_SOURCE_DEFAULT);
                return constant != null;
            }
            case 27: return true;
            case 28: return true;
            default: {
                // Reached by TYPE_29 among the shared instances; 0 and 1 pass, so for example
                // validate(2) returns false.
                final StrideCalibrationMode constant = value != 0 ? ((value != 1) ? null : StrideCalibrationMode.STRIDE_CALIB_AUTO) : StrideCalibrationMode.STRIDE_CALIB_MANUAL;
                return constant != null;
            }
        }
    }
}
