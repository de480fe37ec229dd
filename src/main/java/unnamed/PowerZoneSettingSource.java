/*
 * The two sources a power zone setting can come from; their wire numbers follow the declaration
 * order.
 */
package unnamed;

/**
 * Protobuf enum {@code PowerZoneSettingSource}, numbered 0 and 1 in this order; FieldValidator checks wire numbers against it.
 */
public enum PowerZoneSettingSource {
    POWER_ZONE_SETTING_SOURCE_DEFAULT,
    POWER_ZONE_SETTING_SOURCE_FREE
}
