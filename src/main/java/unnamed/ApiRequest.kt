package unnamed

/** The device SDK's API object: who hears of sessions opening, opening and closing. */
open class ApiRequest {
    @JvmField var listener: SessionListener? = null
}

/** Told when a device's session is opening, open or closed. */
interface SessionListener {
    fun onSessionOpening(device: ChannelEvent)

    fun onSessionOpen(device: ChannelEvent)

    fun onSessionClosed(device: ChannelEvent)
}
