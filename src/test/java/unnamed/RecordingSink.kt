/*
 * Records the connection changes and profile notices an SDK sends to a RecordSink, one string per
 * callback, so tests can assert on what arrived and in what order. Every other callback is
 * accepted and dropped.
 */
package unnamed

import java.util.UUID

/** A sink that writes down what the SDK tells it, one line each. */
class RecordingSink : RecordSink {
    /**
     * A synchronized list, so adds from several threads do not corrupt it; iterating over it still
     * needs the list's own lock, as Collections.synchronizedList requires.
     */
    val told: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    override fun deviceConnected(foundDevice: DeviceDetails) { told.add("connected ${foundDevice.deviceId}") }
    override fun deviceConnecting(foundDevice: DeviceDetails) { told.add("connecting ${foundDevice.deviceId}") }
    override fun deviceDisconnected(foundDevice: DeviceDetails) { told.add("disconnected ${foundDevice.deviceId}") }
    /**
     * Logged under "ready" with the flag's toString, so a test matches text such as "ready <str>
     * <flag>".
     */
    override fun putProfile(str: String, featureFlag: FeatureFlag) { told.add("ready $str $featureFlag") }
    override fun deliverResult(str: String, channelResult: ChannelResult) {}
    override fun putRecord(str: String, recordEntry: RecordEntry) {}
    override fun putSettings(str: String, metadataEvent: MetadataEvent) {}
    override fun putSummary(str: String, logEvent: LogEvent) {}
    override fun registerDevice(str: String, uuid: UUID, str2: String) {}
    override fun reportError(i: Int, str: String) {}
    override fun setEnabled(z: Boolean) {}
    override fun storeItems(str: String, list: MutableList<Any?>, extras: ArrayList<Any?>) {}
}
