package unnamed

/** A result the SDK reports for a device, by kind. */
data class ChannelResult(@JvmField val kind: String, @JvmField val value: Any?)

/** A record the SDK received from a device, by kind. */
data class RecordEntry(@JvmField val kind: String, @JvmField val value: Any?)

/** A device's settings the SDK read, by name. */
data class MetadataEvent(@JvmField val values: Map<String, Any?>)

/** A summary the SDK read from a device, by name. */
data class LogEvent(@JvmField val values: Map<String, Any?>)

/** How far a long device operation has come. */
data class ProgressUpdate(@JvmField val done: Long, @JvmField val total: Long)
