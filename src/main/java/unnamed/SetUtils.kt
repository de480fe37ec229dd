package unnamed

object SetUtils {
    @JvmStatic
    fun copyOf(set: IntSet): IntSet {
        val copy = IntSet()
        copy.values.addAll(set.values)
        return copy
    }

    /** Emits the last value a stage takes, then ends the collection its owner started. */
    suspend fun emitAndStop(collector: ValueCollector, value: Any?, owner: Any?) {
        collector.emit(value)
        throw Signal(owner)
    }
}
