// Stand-in for the Loop wearable (the device is not to be had here): what it advertises, the GATT services it
// offers, its file store served over PS-FTP and its PFC settings. A radio (Robolectric's Bluetooth in the tests and
// the start command) carries them to the app.
package loopdevice

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.TreeMap
import fi.velvotro.remote.representation.protobuf.AutomaticSamples
import fi.velvotro.remote.representation.protobuf.Types
import fi.velvotro.remote.representation.protobuf.`ExerciseSamples$PbExerciseSamples` as PbExerciseSamples
import fi.velvotro.remote.representation.protobuf.`Types$PbDuration` as PbDuration
import fi.velvotro.remote.representation.protobuf.`UserDeviceSettings$PbUserDeviceSettings` as PbUserDeviceSettings
import fi.velvotro.remote.representation.protobuf.`UserDeviceSettings$PbUserDeviceGeneralSettings` as PbUserDeviceGeneralSettings
import fi.velvotro.remote.representation.protobuf.`Types$PbSystemDateTime` as PbSystemDateTime
import protocol.DayFiles
import protocol.DeviceFiles
import java.util.UUID
import protocol.PftpRequest.PbPFtpOperation
import protocol.PftpResponse.PbPFtpDirectory
import protocol.PftpResponse.PbPFtpEntry
import unnamed.CompletionHandler
import unnamed.ControlPoint
import unnamed.PftpClient
import unnamed.PftpMessageType
import unnamed.SequenceCounter
import unnamed.TraceException

class LoopDevice(val id: String, val address: String) {
    val name = "Loop $id"

    /** The file store by path; a directory is every path under it. */
    val files = TreeMap<String, ByteArray>()

    /** The parameters of each configure command, by its code. */
    val settings = HashMap<Int, ByteArray>()

    /** Its firmware, which an image written to /SYSUPDAT.IMG replaces (the image's first line is its version). */
    var firmwareVersion = "1.0.0"
    val hardwareCode = "00112233.01"

    init {
        writeOwnFiles()
    }

    /** DEVICE.BPB, and the settings a device comes with (automatic training detection off). */
    private fun writeOwnFiles() {
        files["/DEVICE.BPB"] = DeviceFiles.PbDeviceInfo.newBuilder().setFirmwareVersion(firmwareVersion)
            .setHardwareCode(hardwareCode).setModelName("Loop").build().toByteArray()
        files.putIfAbsent("/U/0/S/UDEVSET.BPB", PbUserDeviceSettings.newBuilder()
            .setGeneralSettings(PbUserDeviceGeneralSettings.getDefaultInstance())
            .setLastModified(PbSystemDateTime.getDefaultInstance()).build().toByteArray())
    }

    /** The notifications the app sent, in order, and whether a sync is running. */
    val notifications = ArrayList<Int>()
    var syncing = false

    /** The link's MTU, as the radio settled it. */
    var mtu = 23

    private var frame = ByteArrayOutputStream()
    private var sequence = SequenceCounter()
    private var first = true

    /** Its advertising data: flags, the 16-bit service list (Device Information), the complete local name. */
    fun advertisement(): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(2, 0x01, 0x06))
        out.write(byteArrayOf(3, 0x03, 0x0A, 0x18))
        val nameBytes = name.toByteArray()
        out.write(nameBytes.size + 1)
        out.write(0x09)
        out.write(nameBytes)
        return out.toByteArray()
    }

    /** The GATT services a connection discovers. */
    fun services(): List<BluetoothGattService> {
        val transfer = BluetoothGattService(CompletionHandler.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        transfer.addCharacteristic(characteristic(CompletionHandler.CHARACTERISTIC_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_NOTIFY))
        transfer.addCharacteristic(characteristic(CompletionHandler.NOTIFICATION_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY))
        val control = BluetoothGattService(ControlPoint.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        control.addCharacteristic(characteristic(ControlPoint.CHARACTERISTIC_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_INDICATE))
        val heart = BluetoothGattService(HEART_RATE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        heart.addCharacteristic(characteristic(HEART_RATE_MEASUREMENT, BluetoothGattCharacteristic.PROPERTY_NOTIFY))
        return listOf(BluetoothGattService(DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY), transfer, control, heart)
    }

    private fun characteristic(uuid: UUID, properties: Int) =
        BluetoothGattCharacteristic(uuid, properties, BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
            addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE))
        }

    /** Takes a write to one of its characteristics; gives what it notifies back, in order. */
    fun onWrite(characteristic: UUID, value: ByteArray): List<Pair<UUID, ByteArray>> = when (characteristic) {
        CompletionHandler.CHARACTERISTIC_UUID -> receivePacket(value).map { CompletionHandler.CHARACTERISTIC_UUID to it }
        ControlPoint.CHARACTERISTIC_UUID -> listOf(ControlPoint.CHARACTERISTIC_UUID to control(value))
        else -> emptyList()
    }

    private fun receivePacket(packet: ByteArray): List<ByteArray> {
        val more = try {
            CompletionHandler.readPacket(packet, first, sequence, frame)
        } catch (e: TraceException) {
            // A broken frame is dropped; the client times out.
            startFrame()
            return emptyList()
        }
        first = false
        if (more) return emptyList()
        val request = frame.toByteArray()
        startFrame()
        if (request[0].toInt() == PftpMessageType.NOTIFICATION.code) {
            notifications.add(request[1].toInt())
            if (request[1].toInt() == PftpClient.FACTORY_RESET) {
                files.clear()
                writeOwnFiles()
            }
            syncing = when (request[1].toInt()) { PftpClient.START_SYNC -> true; PftpClient.END_SYNC -> false; else -> syncing }
            return emptyList()
        }
        return CompletionHandler.buildPackets(answer(request), mtu - 3, SequenceCounter())
    }

    private fun startFrame() {
        frame = ByteArrayOutputStream()
        sequence = SequenceCounter()
        first = true
    }

    /** A request frame's answer: the status, then a file's bytes or a directory's entries. */
    private fun answer(request: ByteArray): ByteArray {
        val length = (request[2].toInt() and 0xFF) or (request[3].toInt() and 0xFF shl 8)
        val operation = try {
            PbPFtpOperation.parseFrom(request.copyOfRange(4, 4 + length))
        } catch (e: Exception) {
            return status(BAD_REQUEST)
        }
        val path = operation.path
        val data = if (operation.hasData()) operation.data.toByteArray() else request.copyOfRange(4 + length, request.size)
        return when (operation.command) {
            PbPFtpOperation.Command.GET -> if (path.endsWith("/")) list(path) else files[path]?.let { status(0) + it } ?: status(NOT_FOUND)
            PbPFtpOperation.Command.PUT -> if (path.endsWith("/")) status(BAD_REQUEST) else status(0).also {
                if (path == "/SYSUPDAT.IMG") {
                    firmwareVersion = String(data).substringBefore('\n')
                    writeOwnFiles()
                } else {
                    files[path] = data
                }
            }
            PbPFtpOperation.Command.REMOVE -> {
                val removed = files.keys.filter { it == path || path.endsWith("/") && it.startsWith(path) }
                removed.forEach { files.remove(it) }
                status(if (removed.isEmpty()) NOT_FOUND else 0)
            }
            else -> status(BAD_REQUEST)
        }
    }

    private fun list(path: String): ByteArray {
        val entries = LinkedHashMap<String, Long>()
        for ((file, bytes) in files.tailMap(path)) {
            if (!file.startsWith(path)) break
            val rest = file.substring(path.length)
            val slash = rest.indexOf('/')
            if (slash >= 0) entries.putIfAbsent(rest.substring(0, slash + 1), 0L) else entries[rest] = bytes.size.toLong()
        }
        if (entries.isEmpty() && path != "/") return status(NOT_FOUND)
        val directory = PbPFtpDirectory.newBuilder()
        for ((name, size) in entries) directory.addEntries(PbPFtpEntry.newBuilder().setName(name).setSize(size))
        return status(0) + directory.build().toByteArray()
    }

    private fun status(code: Int) = byteArrayOf((code and 0xFF).toByte(), (code shr 8).toByte())

    /** A PFC command: a configure command keeps its parameters, a request command answers with them. */
    private fun control(command: ByteArray): ByteArray {
        val code = command[0].toInt() and 0xFF
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(ControlPoint.RESPONSE_CODE, command[0]))
        when (code) {
            1, 3, 5, 7, 8, 10, 13 -> {
                settings[code] = command.copyOfRange(1, command.size)
                out.write(0)
            }
            2, 4, 6, 9, 11, 12, 14 -> {
                out.write(0)
                out.write(settings[code - 1] ?: ByteArray(0))
            }
            else -> out.write(NOT_SUPPORTED)
        }
        return out.toByteArray()
    }

    /**
     * Files one day from a seed: the summary (1000 × seed steps), the nightly recharge, the skin temperature, the
     * night that ended that morning, the automatic heart rate samples (two, seed + 50 and seed + 60 bpm) and, when
     * [session] is set, a training session at 10:15 with one exercise of seed minutes and its samples.
     */
    fun seedDay(day: LocalDate, seed: Int, session: Boolean = false) {
        val date = Types.PbDate.newBuilder().setYear(day.year).setMonth(day.monthValue).setDay(day.dayOfMonth).build()
        val folder = "/U/0/${day.format(DateTimeFormatter.ofPattern("yyyyMMdd"))}/"
        fun duration(minutes: Int) = DayFiles.PbDuration.newBuilder().setHours(minutes / 60).setMinutes(minutes % 60).build()
        fun at(d: LocalDate, hour: Int, minute: Int) = DayFiles.PbLocalDateTime.newBuilder()
            .setDate(Types.PbDate.newBuilder().setYear(d.year).setMonth(d.monthValue).setDay(d.dayOfMonth))
            .setTime(DayFiles.PbLocalTime.newBuilder().setHour(hour).setMinute(minute).setSeconds(0)).setTimeZoneOffset(60).build()
        files[folder + "DSUM/DSUM.BPB"] = DayFiles.PbDailySummary.newBuilder().setDate(date).setSteps(1000 * seed)
            .setDistance(700f * seed).setActivityCalories(100 * seed).setTrainingCalories(10 * seed).setBmrCalories(1500)
            .setActivityGoal(100f).setAchievedActivity(10f * seed)
            .setActivityTimes(DayFiles.PbActivityTimes.newBuilder().setNonWear(duration(0)).setSleep(duration(480))
                .setSedentary(duration(600)).setLight(duration(6 * seed)).setContinuousModerate(duration(seed))
                .setIntermittentModerate(duration(0)).setContinuousVigorous(duration(0)).setIntermittentVigorous(duration(0)))
            .build().toByteArray()
        files[folder + "NR/NR.BPB"] = DayFiles.PbNightlyRecharge.newBuilder().setDate(date).setAnsStatus(seed.toFloat())
            .setRecovery(3).setRecoverySubLevel(seed).setAnsRate(4).setRri(1000 + seed).setRmssd(40 + seed).setBreathInterval(4.5f)
            .setBaselineRri(1000).setBaselineRriSd(50).setBaselineRmssd(40).setBaselineRmssdSd(5)
            .setBaselineBreathInterval(4.4f).setBaselineBreathIntervalSd(0.2f).build().toByteArray()
        files[folder + "SKINTEMP/TEMP.BPB"] = DayFiles.PbSkinTemperature.newBuilder()
            .addSamples(DayFiles.PbSkinTemperatureSample.newBuilder().setTime(3_600_000).setValue(33f + seed / 10f)).build().toByteArray()
        files[folder + "SLEEP/SLEEP.BPB"] = DayFiles.PbSleep.newBuilder().setStart(at(day.minusDays(1), 23, 0)).setEnd(at(day, 7, 0))
            .setGoalMinutes(480).addPhases(DayFiles.PbSleep.Phase.newBuilder().setOffset(0).setStage(-5))
            .addPhases(DayFiles.PbSleep.Phase.newBuilder().setOffset(3600).setStage(-3))
            .addCycles(DayFiles.PbSleep.Cycle.newBuilder().setOffset(0).setValue(1f))
            .setRating(DayFiles.PbSleep.Rating.SLEPT_WELL).setBatteryRanOut(false).setSkinCelsius(34f).setSkinDeviation(0.1f)
            .build().toByteArray()
        files["/U/0/AUTOS/${day.format(DateTimeFormatter.ofPattern("yyyyMMdd"))}.BPB"] = AutomaticSamples.PbAutomaticSampleSessions.newBuilder()
            .setDay(date).addSamples(heartRate(8 * 3600, seed + 50)).addSamples(heartRate(9 * 3600, seed + 60)).build().toByteArray()
        if (session) {
            val summary = DayFiles.PbSessionSummary.newBuilder().setStart(at(day, 10, 15)).setDuration(duration(seed))
                .setSport(DayFiles.PbSportIdentifier.newBuilder().setValue(1)).setCalories(10 * seed).setDistance(100f * seed)
            files[folder + "E/101500/TSESS.BPB"] = summary.build().toByteArray()
            files[folder + "E/101500/00/BASE.BPB"] = summary.setAscent(5f).setDescent(4f).build().toByteArray()
            files[folder + "E/101500/00/SAMPLES.BPB"] = PbExerciseSamples.newBuilder()
                .setRecordingInterval(PbDuration.newBuilder().setSeconds(1).build())
                .addHeartRateSamples(100 + seed).addHeartRateSamples(110 + seed).addSpeedSamples(10f).addSpeedSamples(11f)
                .addCadenceSamples(80).addCadenceSamples(82).build().toByteArray()
        }
    }

    private fun heartRate(second: Int, bpm: Int) = AutomaticSamples.PbAutomaticHeartRateSample.newBuilder().setTime(second)
        .setTriggerType(AutomaticSamples.PbAutomaticHeartRateSample.TriggerType.TRIGGER_TYPE_TIMED).setBpm(bpm).build()

    companion object {
        val DEVICE_INFORMATION: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
        val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val HEART_RATE: UUID = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")
        val HEART_RATE_MEASUREMENT: UUID = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")

        /** A heart rate measurement of the rate, in one byte. */
        fun heartRate(bpm: Int) = byteArrayOf(0, bpm.toByte())
        const val NOT_FOUND = 103
        const val BAD_REQUEST = 104
        const val NOT_SUPPORTED = 2
    }
}
