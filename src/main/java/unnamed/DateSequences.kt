/*
 * Builds date ranges as lazy sequences. FileWalker steps from a first value with a next function
 * such as NextValueFunction's following day, and FilteredDates cuts the sequence where a predicate
 * first fails. SequenceSupport or toList then collect the rest.
 */
package unnamed

import java.time.LocalDate

/** Kinds 18 and 20: the day after the given one. */
class NextValueFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // The last day of a month gives the first of the next; a value that is not a LocalDate
        // throws ClassCastException.
        18, 20 -> (value as LocalDate).plusDays(1)
        else -> throw IllegalStateException("No function of kind $kind")
    }
}

/** A sequence from a first value and a function that gives each next one, without end (kind 3). */
class FileWalker(private val first: () -> Any?, private val next: (Any?) -> Any?, private val kind: Int) : Sequence<Any?> {
    /**
     * Each iterator restarts from first(); the sequence also ends early if first or next returns
     * null.
     */
    override fun iterator(): Iterator<Any?> = generateSequence(first, next).iterator()
}

/** The values of a sequence as long as the predicate holds for them. */
class FilteredDates(private val sequence: Sequence<Any?>, private val predicate: (Any?) -> Any?, private val kind: Int) : Sequence<Any?> {
    /**
     * Only a predicate result equal to true continues; false, null or any other value ends the
     * sequence for good.
     */
    override fun iterator(): Iterator<Any?> = sequence.takeWhile { predicate(it) == true }.iterator()
}

object EmptyValueSequence : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = emptyList<Any?>().iterator()
}

/** The Java name of the object, as the decompiled callers read it. */
val EmptyValueSequence.INSTANCE get() = this

object SequenceSupport {
    fun collect(sequence: Sequence<Any?>): List<LocalDate> = sequence.map { it as LocalDate }.toList()
}

@Suppress("UNCHECKED_CAST")
fun <T> toList(sequence: Sequence<Any?>): MutableList<T> = sequence.toMutableList() as MutableList<T>

typealias ValueSequence = Sequence<Any?>
typealias DateMapper = NextValueFunction
typealias DateHolder = ProviderFactory
typealias FilteringSequence = FilteredDates
typealias EmptyDateSource = EmptyValueSequence
typealias SdkLogger = AppLogger
