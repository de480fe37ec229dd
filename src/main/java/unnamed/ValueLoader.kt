/*
 * Collects a chain of values into a list by calling a suspending source repeatedly, written as a
 * hand-made coroutine state machine. loadValues captures the caller's continuation and passes it
 * to readValues. readValues either starts a fresh frame or, when resumed, continues with the value
 * just read.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Gives the value that follows the one it is handed, or null after the last: a suspending next-value function. */
fun interface ValueSource {
    suspend fun next(value: Any): Any?
}

/**
 * Reads a first value and each one its source gives after it into a list, a suspending
 * `generateSequence(first) { source.next(it) }.toList()`. Its frame is a ValueContinuation, which keeps the source and
 * the list across each read; a resumed frame (the top bit of its label set) goes on with the value it read.
 */
class ValueLoader {
    suspend fun loadValues(source: ValueSource?, values: MutableList<Any?>?, first: Any?): MutableList<Any?> =
        suspendCoroutineUninterceptedOrReturn { frame -> readValues(source, values, first, frame) }

    @Suppress("UNCHECKED_CAST")
    private fun readValues(source: ValueSource?, values: MutableList<Any?>?, first: Any?, completion: Continuation<*>): Any? {
        // A frame whose top bit is set is being resumed; clearing the bit restores label 1, so the
        // read result is taken below.
        val frame = if (completion is ValueContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            ValueContinuation(this, completion)
        }
        var value: Any?
        if (frame.label == 0) {
            // Label 0 means a first call: source must not be null, even when first is null, and a
            // null list is replaced by a new one, while a passed list is appended to and returned.
            frame.`L$0` = source!!
            frame.`L$1` = values ?: ArrayList<Any?>()
            value = first
        } else {
            throwOnFailure(frame.result)
            value = frame.result
        }
        val list = frame.`L$1` as MutableList<Any?>
        val from = frame.`L$0`
        while (value != null) {
            list.add(value)
            val last: Any = value
            frame.label = 1
            // If next suspends, the marker is returned and the frame resumes later; otherwise the
            // loop goes on at once. For example, first a with next(a)=b and next(b)=null yields
            // [a, b].
            value = (suspend { from.next(last) }).startCoroutineUninterceptedOrReturn(frame)
            if (value === COROUTINE_SUSPENDED) return value
        }
        frame.label = 0
        return list
    }
}
