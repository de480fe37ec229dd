/*
 * Pairs a Double value with a GRAMS or KILOGRAMS unit; nothing here converts between the two
 * units.
 */
package unnamed

enum class WeightUnit { GRAMS, KILOGRAMS }

/** A weight as given, with its unit. */
data class Weight(val value: Double, val unit: WeightUnit)
