/*
 * Passed with each AdvertisementContent.update and kept as its type.
 */
package unnamed;

/** Whether an advertisement came in a legacy or an extended advertising packet. */
public enum AdvertisementType {
    LEGACY,
    EXTENDED
}
