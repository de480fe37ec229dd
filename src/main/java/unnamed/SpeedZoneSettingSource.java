package unnamed;

/**
 * Protobuf enum {@code SpeedZoneSettingSource}, numbered 0 and 1 in this order; FieldValidator checks wire numbers against it.
 */
public enum SpeedZoneSettingSource {
    SPEED_ZONE_SETTING_SOURCE_DEFAULT,
    SPEED_ZONE_SETTING_SOURCE_FREE
}
