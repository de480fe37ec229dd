/*
 * Filters device log paths by date against a cutoff, passes accepted ones to the shared Repository
 * and appends them to the caller's list. Paths arrive one at a time through emit. Most types take
 * their date from the path itself, AUTOS takes it from the protobuf file content, and SDLOGS is
 * not dated at all. When cutoffDate is null, nothing is handled or recorded for dated types.
 */
package unnamed

import fi.velvotro.remote.representation.protobuf.AutomaticSamples.PbAutomaticSampleSessions
import fi.velvotro.remote.representation.protobuf.Types.PbDate
import java.time.LocalDate

// Handles each log path it receives and records the ones that pass the cutoff date.
class LogPathProcessor(
    private val config: SampleType,
    private val client: ApiRequest,
    private val cutoffDate: LocalDate?,
    private val deviceAddress: String,
    private val collected: ArrayList<String>
) : ValueCollector {

    suspend fun processLogFile(path: String) {
        val filePath = path
        val repository = Repository.INSTANCE

        val type = config.type
        val logType = config.type

        // Both values come from config.type, so this branch covers every type except AUTOS and
        // SDLOGS.
        if (!type.equals("AUTOS") && !logType.equals("SDLOGS")) {
            // The fourth path segment holds the file's date
            val date = LocalDate.parse(path.split("/")[3], client.dateFormatter)

            cutoffDate?.let {
                // Keeps dates on or before the cutoff.
                if (it.isAfter(date) || it.equals(date)) {
                    val session = client.session
                    repository.handleFile(deviceAddress, path, session, "BDBleApiImpl")
                    collected.add(filePath)
                }
            }
            return
        }

        // Only AUTOS or SDLOGS reach here. SDLOGS is handled without a date check and is never
        // added to collected.
        if (!logType.equals("AUTOS")) {
            if (logType.equals("SDLOGS")) {
                val session = client.session
                repository.handleFile(deviceAddress, path, session, "BDBleApiImpl")
            }
            return
        }

        // Automatic samples: the date comes from the file's own content
        val bytes: ByteArray = client.readFile(deviceAddress, path) ?: return
        val day: PbDate = PbAutomaticSampleSessions.parseFrom(bytes).day
        val date = LocalDate.of(day.year, day.month, day.day)

        cutoffDate?.let {
            if (date.isBefore(it) || date.equals(it)) {
                val session = client.session
                repository.handleFile(deviceAddress, filePath, session, "BDBleApiImpl")
                collected.add(filePath)
            }
        }
    }

    /**
     * Any value that is not a String fails the cast.
     */
    override suspend fun emit(value: Any?) = processLogFile(value as String)
}
