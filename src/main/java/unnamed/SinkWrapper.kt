package unnamed

import io.flutter.plugin.common.EventChannel

/** An event sink passed on (kind 3: the music worker's events). */
class SinkWrapper(@JvmField val kind: Int, @JvmField val sink: EventChannel.EventSink) : EventChannel.EventSink by sink
