/*
 * Sink side of a stream: a DataChannel takes sample bytes as array, offset and length, and
 * EmptyDataChannel discards them. ChannelOutput opens channels and hears value and progress
 * changes, and StartStopListener is signalled on start and stop.
 */
package unnamed

/** Takes samples of one stream. */
interface DataChannel {
    fun write(data: ByteArray, offset: Int, length: Int)
}

/** A channel that drops what it is given. */
class EmptyDataChannel : DataChannel {
    override fun write(data: ByteArray, offset: Int, length: Int) {}
}

/** Opens the channels of a stream's tracks and hears its values and progress. */
interface ChannelOutput {
    fun createChannel(i: Int, i2: Int): DataChannel

    fun onValueChanged(i: Int, obj: Any?)

    fun onProgress(update: ProgressUpdate?)
}

/** Told when something starts and stops. */
interface StartStopListener {
    fun onStart()

    fun onStop()
}
