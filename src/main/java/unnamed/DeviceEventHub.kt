/*
 * Process-wide state that callers read and write under synchronized(DeviceEventHub), as nameOf
 * does.
 */
package unnamed

/**
 * What the app knows of the devices the SDK reports: the connected ones and their names, the ones whose
 * tracked feature is ready, and who to tell. Used as a monitor.
 */
object DeviceEventHub {
    /**
     * Maps a device id to its name; a null name is allowed.
     */
    @JvmField val deviceDetails: MutableMap<String, String?> = LinkedHashMap()
    @JvmField val readyDevices: MutableSet<String?> = LinkedHashSet()
    @JvmField @Volatile var listener: RecordSink? = null
    /** The feature whose readiness makes a device ready for the app: its activity data. */
    @JvmField var trackedFeature: FeatureFlag = FeatureFlag.FEATURE_POLAR_ACTIVITY_DATA

    @JvmStatic
    fun nameOf(deviceId: String): String? = synchronized(this) { deviceDetails[deviceId] }
}
