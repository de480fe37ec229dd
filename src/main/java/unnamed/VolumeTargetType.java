/*
 * Three volume target kinds carrying codes 0 to 2; getValue returns the code and fromCode maps it
 * back.
 */
package unnamed;

public enum VolumeTargetType implements ValueEnum {
    VOLUME_TARGET_TYPE_DURATION(0),
    VOLUME_TARGET_TYPE_DISTANCE(1),
    VOLUME_TARGET_TYPE_CALORIES(2);

    public final int code;

    private VolumeTargetType(int code) {
        this.code = code;
    }

    @Override
    public final int getValue() {
        return this.code;
    }

    public static VolumeTargetType fromCode(int code) {
        switch(code) {
            case 0:
                return VOLUME_TARGET_TYPE_DURATION;
            case 1:
                return VOLUME_TARGET_TYPE_DISTANCE;
            case 2:
                return VOLUME_TARGET_TYPE_CALORIES;
            // Any code outside 0 to 2 yields null, so callers of fromCode must handle it.
            default:
                return null;
        }
    }
}
