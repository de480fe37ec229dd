package unnamed

/** A Health Connect record. */
typealias HealthRecord = androidx.health.connect.client.records.Record
