/*
 * Routes device callbacks into the recording service by a type code fixed at construction. Codes
 * 0, 2, 4, 6 and 8 log a connection-state string; 1, 3, 5 and 7 decode byte notifications for
 * heart rate, rower data, wheel and crank data, and power; any other code takes an Integer heart
 * rate. Both EventCallback methods and the Function1 entry lead into invoke, which casts its
 * argument to the type that code expects. Decoded values update the service's shared queues, ride
 * metrics and auto-pause tracker, and are written out through writeLine. Two flags link the cases:
 * started, set by code 0, stops code 3 and the default code from recording heart rate, and
 * stopped, set by crank data under code 5, stops code 7 from logging cadence.
 */
package unnamed;

import app.melnotra.train.RecorderService;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecorderCallback implements Function1, EventCallback {
    /**
     * Selects the branch in invoke; if this code does not match the argument type the callback
     * receives, the cast in that branch throws ClassCastException.
     */
    public final int type;
    public final RecorderService service;

    public RecorderCallback(RecorderService recorderService, int type) {
        this.type = type;
        this.service = recorderService;
    }

    /**
     * Strings pass through invoke, so this instance must have been built with one of the even
     * codes 0 to 8.
     */
    @Override
    public final void onEvent(String state) {
        invoke(state);
    }

    /**
     * Byte arrays pass through invoke, so this instance must have been built with code 1, 3, 5 or
     * 7.
     */
    @Override
    public final void onData(byte[] value) {
        invoke(value);
    }

    /**
     * Every branch returns Unit.INSTANCE; the return value serves only Function1.
     */
    @Override
    public final Object invoke(Object obj) {
        Object invoke;
        int type = this.type;
        RecorderService service = this.service;

        switch (type) {
            case 0: {
                String connectionState = (String) obj;
                RecorderServiceRef recorderServiceRef = RecorderService.logger;
                // Only the exact string "connected" sets started, and any other state clears it,
                // which lets the rower and the Integer heart-rate feed record heart rate again.
                service.started = connectionState.equals("connected");
                service.writeLine("strap " + System.currentTimeMillis() + " " + connectionState);
                invoke = Unit.INSTANCE;
                break;
            }
            case 1: {
                byte[] value = (byte[]) obj;
                RecorderServiceRef recorderServiceRef = RecorderService.logger;
                UUID heartRateUuid = WorkUuids.UUID_B;
                // Flags byte, then an 8- or 16-bit value
                Number heartRate;
                parse:
                {
                    if (value.length != 0) {
                        byte flags = value[0];
                        // The packet is dropped only when bit 2 is set and bit 1 is clear: flags
                        // 0x04 give no reading, while 0x00, 0x01 or 0x06 are parsed.
                        if ((flags & 4) == 0 || (flags & 2) != 0) {
                            int bpm;
                            // Bit 0 selects the 16-bit form, read little-endian from bytes 1 and
                            // 2: bytes 01 2C 01 give 0x012C = 300 bpm, while bytes 00 48 in the
                            // 8-bit form give 72. A packet too short for the chosen form yields no
                            // reading.
                            if ((flags & 1) != 0) {
                                if (value.length < 3) {
                                    heartRate = null;
                                    break parse;
                                }
                                int low = value[1] & 0xff;
                                bpm = (value[2] & 0xff) << 8 | low;
                            } else {
                                if (value.length < 2) {
                                    heartRate = null;
                                    break parse;
                                }
                                bpm = value[1] & 0xff;
                            }
                            heartRate = bpm;
                            // The masked reads are never negative, so this check only discards a
                            // zero reading.
                            if (bpm <= 0) {
                                heartRate = null;
                            }
                        } else {
                            heartRate = null;
                        }
                    } else {
                        heartRate = null;
                    }
                }
                // Strap readings are recorded whatever the started flag says.
                if (heartRate != null) {
                    service.recordHeartRate(heartRate.intValue(), System.currentTimeMillis());
                }
                invoke = Unit.INSTANCE;
                break;
            }
            case 2: {
                String connectionState = (String) obj;
                RecorderServiceRef recorderServiceRef = RecorderService.logger;
                service.writeLine("rower " + System.currentTimeMillis() + " " + connectionState);
                invoke = Unit.INSTANCE;
                break;
            }
            case 3: {
                byte[] value = (byte[]) obj;
                RecorderServiceRef recorderServiceRef = RecorderService.logger;
                UUID rowerUuid = RowerData.CHARACTERISTIC_UUID;
                // The reader keeps a cursor in offset. Some fields below check bounds themselves,
                // read bytes directly and advance offset by hand, while others use readUint16 or
                // skip, whose null return ends the parse.
                ByteReader reader = new ByteReader(value);
                // Flags select which optional fields follow
                Integer flags = reader.readUint16();
                RowerData rowerData;
                // The labeled blocks give an early exit: a truncated field breaks out of failed
                // and reaches rowerData = null, while a full parse breaks out of parsed and skips
                // that assignment.
                parsed:
                {
                    failed:
                    {
                        if (flags != null) {
                            int flagBits = flags;
                            Double strokeRate;
                            // Bit 1 works in reverse: while it is clear, both the stroke rate and
                            // the stroke count follow. The raw rate is in half units, so a byte of
                            // 45 becomes 22.5.
                            if (!Bits.has(flagBits, 1)) {
                                Integer rawRate;
                                if (reader.offset + 1 > value.length) {
                                    rawRate = null;
                                } else {
                                    rawRate = reader.byteAt(0);
                                    reader.offset++;
                                }
                                if (rawRate == null) {
                                    break failed;
                                }
                                strokeRate = rawRate.intValue() / 2.0;
                            } else {
                                strokeRate = null;
                            }
                            Integer strokeCount;
                            if (!Bits.has(flagBits, 1)) {
                                strokeCount = reader.readUint16();
                                if (strokeCount == null) {
                                    break failed;
                                }
                            } else {
                                strokeCount = null;
                            }
                            // Bit 2 marks a one-byte field that is skipped rather than decoded. A
                            // failed skip fails the whole packet, and bits 16, 64, 128 and 1024
                            // follow the same pattern.
                            if (!Bits.has(flagBits, 2) || reader.skip(1) != null) {
                                Integer distance;
                                if (Bits.has(flagBits, 4)) {
                                    if (reader.offset + 3 > value.length) {
                                        distance = null;
                                    } else {
                                        // Distance is 24-bit little-endian: bytes 10 27 00 give
                                        // 0x002710 = 10000.
                                        distance = reader.byteAt(0) | reader.byteAt(1) << 8 | reader.byteAt(2) << 16;
                                        reader.offset += 3;
                                    }
                                    if (distance == null) {
                                        break failed;
                                    }
                                } else {
                                    distance = null;
                                }
                                Integer pace;
                                if (Bits.has(flagBits, 8)) {
                                    pace = reader.readUint16();
                                    if (pace == null) {
                                        break failed;
                                    }
                                } else {
                                    pace = null;
                                }
                                if (!Bits.has(flagBits, 16) || reader.skip(2) != null) {
                                    Integer power;
                                    if (Bits.has(flagBits, 32)) {
                                        if (reader.offset + 2 > value.length) {
                                            power = null;
                                        } else {
                                            int low = reader.byteAt(0);
                                            // Power is the only signed field: the cast through
                                            // short makes bytes FF FF read as -1 rather than
                                            // 65535.
                                            power = (int) (short) (reader.byteAt(1) << 8 | low);
                                            reader.offset += 2;
                                        }
                                        if (power == null) {
                                            break failed;
                                        }
                                    } else {
                                        power = null;
                                    }
                                    if ((!Bits.has(flagBits, 64) || reader.skip(2) != null)
                                            && (!Bits.has(flagBits, 128) || reader.skip(2) != null)) {
                                        Integer energy;
                                        if (Bits.has(flagBits, 256)) {
                                            energy = reader.readUint16();
                                            // Three more bytes follow the 16-bit energy value and
                                            // are skipped; if they are missing, the packet fails
                                            // even though energy itself was read.
                                            if (energy == null || reader.skip(3) == null) {
                                                break failed;
                                            }
                                        } else {
                                            energy = null;
                                        }
                                        Integer heartRate;
                                        if (Bits.has(flagBits, 512)) {
                                            if (reader.offset + 1 > value.length) {
                                                heartRate = null;
                                            } else {
                                                heartRate = reader.byteAt(0);
                                                reader.offset++;
                                            }
                                            if (heartRate == null) {
                                                break failed;
                                            }
                                        } else {
                                            heartRate = null;
                                        }
                                        if (!Bits.has(flagBits, 1024) || reader.skip(1) != null) {
                                            Integer elapsed;
                                            if (Bits.has(flagBits, 2048)) {
                                                elapsed = reader.readUint16();
                                                if (elapsed == null) {
                                                    break failed;
                                                }
                                            } else {
                                                elapsed = null;
                                            }
                                            // A raw energy of 65535 and a heart rate of 0 are
                                            // stored as null, the same as fields the flags left
                                            // out.
                                            Integer validEnergy = energy != null && energy.intValue() != 65535
                                                    ? energy : null;
                                            Integer validHeartRate = heartRate != null && heartRate.intValue() > 0
                                                    ? heartRate : null;
                                            // Flag bits above 2048 and any bytes after the last
                                            // flagged field are never read.
                                            rowerData = new RowerData(strokeRate, strokeCount, distance, pace, power,
                                                    validEnergy, validHeartRate, elapsed);
                                            break parsed;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    rowerData = null;
                }
                if (rowerData != null) {
                    EventQueue queueA = service.queueA;
                    EventQueue queueB = service.queueB;
                    long timeMillis = System.currentTimeMillis();
                    Integer strokeCount = rowerData.strokes;
                    Integer power = rowerData.watts;
                    Double strokeRate = rowerData.strokeRate;
                    // The stroke count drives auto-pause only when queueA.accept returns true for
                    // it and the service is not paused.
                    if (strokeCount != null && queueA.accept(strokeCount.intValue()) && !service.paused) {
                        StepTracker stepTracker = service.autoPauseDetector;
                        if (stepTracker != null) {
                            Boolean resumed;
                            // In stroke mode, unless manual is set, each such stroke stamps
                            // lastStepMs. If the tracker was active, it is cleared and applyPause
                            // receives false; otherwise nothing is applied.
                            if ((TrackingMode) stepTracker.mode == TrackingMode.STROKES && !stepTracker.manual) {
                                stepTracker.lastStepMs = timeMillis;
                                if (stepTracker.active) {
                                    stepTracker.active = false;
                                    resumed = Boolean.FALSE;
                                } else {
                                    resumed = null;
                                }
                            } else {
                                resumed = null;
                            }
                            if (resumed != null) {
                                service.applyPause(timeMillis, resumed, true);
                            }
                        }
                    }
                    // Distance goes into queueB whatever accept returns; the logged and ride
                    // values below read queueB.output rather than the raw distance.
                    Integer distance = rowerData.metres;
                    if (distance != null) {
                        queueB.accept(distance.intValue());
                    }
                    // Each missing value prints as "-": a rate of 22.5, a count output of 130, a
                    // distance output of 2000 and no power give "r <time> 22.5 130 2000 -".
                    String rateText = strokeRate != null ? strokeRate.toString() : null;
                    if (rateText == null) {
                        rateText = "-";
                    }
                    Integer countOutput = (Integer) queueA.output;
                    String countText = countOutput != null ? countOutput.toString() : null;
                    if (countText == null) {
                        countText = "-";
                    }
                    Integer distanceOutput = (Integer) queueB.output;
                    String distanceText = distanceOutput != null ? distanceOutput.toString() : null;
                    if (distanceText == null) {
                        distanceText = "-";
                    }
                    String powerText = power != null ? power.toString() : null;
                    if (powerText == null) {
                        powerText = "-";
                    }
                    service.writeLine("r " + timeMillis + " " + rateText + " " + countText + " " + distanceText + " " + powerText);
                    Integer heartRate;
                    // The rower's heart rate is used only when neither the strap nor the loop device
                    // gives one.
                    if (!service.started && service.loopFile == null && (heartRate = rowerData.bpm) != null) {
                        service.recordHeartRate(heartRate.intValue(), timeMillis);
                    }
                    // rideState.cadence keeps the previous rower distance output, and only a rise
                    // is added to gpsDistance, which starts from 0.0 when null. Outputs of 1000
                    // then 1012 add 12, while a drop or a repeat adds 0 but still becomes the new
                    // baseline. Nothing is added on the first reading or while hasCadence is set.
                    WorkoutMetrics workoutMetrics = service.rideState;
                    Integer currentDistance = (Integer) queueB.output;
                    if (currentDistance != null) {
                        int intValue = currentDistance.intValue();
                        Integer previous = workoutMetrics.cadence;
                        workoutMetrics.cadence = Integer.valueOf(intValue);
                        int delta;
                        if (previous == null || workoutMetrics.hasCadence || intValue <= previous.intValue()) {
                            delta = 0;
                        } else {
                            delta = intValue - previous.intValue();
                        }
                        Double gpsDistance = workoutMetrics.gpsDistance;
                        if (gpsDistance == null) {
                            gpsDistance = Double.valueOf(0.0d);
                        }
                        workoutMetrics.gpsDistance = Double.valueOf(gpsDistance.doubleValue() + delta);
                        workoutMetrics.addSample(timeMillis);
                    }
                    // strokeWindow is replaced on every decoded rower packet, even when rate or
                    // power is null.
                    workoutMetrics.strokeWindow = new UpdateResponse(Long.valueOf(timeMillis), strokeRate, power);
                }
                invoke = Unit.INSTANCE;
                break;
            }
            case 4: {
                String connectionState = (String) obj;
                RecorderServiceRef recorderServiceRef = RecorderService.logger;
                service.writeLine("csc " + System.currentTimeMillis() + " " + connectionState);
                invoke = Unit.INSTANCE;
                break;
            }
            case 5: {
                byte[] value = (byte[]) obj;
                RecorderServiceRef recorderServiceRef = RecorderService.logger;
                UUID cscUuid = SpeedUuids.SPEED_CHARACTERISTIC;
                CscData cscData;
                if (value.length != 0) {
                    byte flags = value[0];
                    boolean hasWheel = (flags & 1) != 0;
                    boolean hasCrank = (flags & 2) != 0;
                    // The minimum length is 1 flag byte, plus 6 for wheel data and 4 for crank
                    // data: flags 3 need 11 bytes and flags 2 need 5. A shorter packet is dropped
                    // whole.
                    if (value.length >= (hasWheel ? 6 : 0) + 1 + (hasCrank ? 4 : 0)) {
                        Long wheelRevs;
                        Integer wheelTime;
                        int offset;
                        if (hasWheel) {
                            long low = ByteUtils.uint16(1, value);
                            // Wheel revolutions are 32 bits built from two 16-bit halves, with the
                            // half at byte 3 shifted up. The wheel time follows at byte 5, so
                            // crank data starts at byte 7, or at byte 1 without wheel data.
                            wheelRevs = (long) ByteUtils.uint16(3, value) << 16 | low;
                            wheelTime = ByteUtils.uint16(5, value);
                            offset = 7;
                        } else {
                            offset = 1;
                            wheelRevs = null;
                            wheelTime = null;
                        }
                        // The first crank value in the packet is stored as crankTime and the next
                        // as crankRevs, and both go to pendingA.update in that packet order.
                        Integer crankTime = hasCrank ? Integer.valueOf(ByteUtils.uint16(offset, value)) : null;
                        Integer crankRevs;
                        if (hasCrank) {
                            offset += 2;
                            crankRevs = ByteUtils.uint16(offset, value);
                        } else {
                            crankRevs = null;
                        }
                        cscData = new CscData(wheelRevs, wheelTime, crankTime, crankRevs);
                    } else {
                        cscData = null;
                    }
                } else {
                    cscData = null;
                }
                if (cscData != null) {
                    long timeMillis = System.currentTimeMillis();
                    Long wheelRevs = cscData.wheelRevs;
                    Integer crankRevs = cscData.crankRevs;
                    // stateLock.last holds the previous raw wheel count. The first reading only
                    // sets it and a repeat adds nothing; otherwise the difference goes into total,
                    // so last 100 and now 130 add 30, and last 65530 and now 5 add 5.
                    if (wheelRevs != null) {
                        long revs = wheelRevs.longValue();
                        StateLock cumulativeTracker = service.stateLock;
                        Long last = (Long) cumulativeTracker.last;
                        cumulativeTracker.last = revs;
                        Number runningTotal;
                        if (last != null) {
                            // A smaller reading than the last one counts from zero
                            long delta = revs < last ? revs : revs - last;
                            if (delta != 0L) {
                                runningTotal = cumulativeTracker.total += delta;
                            } else {
                                runningTotal = null;
                            }
                        } else {
                            runningTotal = null;
                        }
                        // Only when the total grew is the "w" line written and rideState updated.
                        // rideState.timestamp holds the previous total, and its increase is added
                        // to elapsed unless hasCadence is set.
                        if (runningTotal != null) {
                            long totalRevs = runningTotal.longValue();
                            service.writeLine("w " + timeMillis + " " + totalRevs);
                            WorkoutMetrics workoutMetrics = service.rideState;
                            Long previous = workoutMetrics.timestamp;
                            workoutMetrics.timestamp = Long.valueOf(totalRevs);
                            if (previous != null && !workoutMetrics.hasCadence && totalRevs > previous) {
                                workoutMetrics.elapsed = totalRevs - previous + workoutMetrics.elapsed;
                            }
                            workoutMetrics.addSample(timeMillis);
                        }
                        WheelSize speedCalculator = service.wheel;
                        if (speedCalculator != null) {
                            Long lastValue = (Long) speedCalculator.lastValue;
                            Number speed;
                            // Speed is sampled at most every 500 ms. The first sample, a zero
                            // interval or a count that went down only resets the baseline. For
                            // example, 4 revolutions with millimetres of 2100 over 1000 ms give
                            // 8.4 m/s.
                            if (lastValue == null || timeMillis - speedCalculator.lastTime >= 500L) {
                                speedCalculator.lastValue = revs;
                                long interval = timeMillis - speedCalculator.lastTime;
                                speedCalculator.lastTime = timeMillis;
                                if (lastValue != null && interval > 0L && revs >= lastValue) {
                                    speed = (revs - lastValue) * speedCalculator.millimetres / 1000.0 / (interval / 1000.0);
                                } else {
                                    speed = null;
                                }
                            } else {
                                speed = null;
                            }
                            if (speed != null) {
                                double speedValue = speed.doubleValue();
                                StepTracker stepTracker = service.autoPauseDetector;
                                if (stepTracker != null) {
                                    Boolean pause;
                                    // Only BIKE_SPEED mode uses this speed. evaluate receives
                                    // km/h, so 8.4 m/s is passed as 30.24, and a non-null result
                                    // is handed to applyPause.
                                    if ((TrackingMode) stepTracker.mode != TrackingMode.BIKE_SPEED) {
                                        pause = null;
                                    } else {
                                        stepTracker.lastBikeMs = timeMillis;
                                        pause = stepTracker.evaluate(timeMillis, speedValue * 3.6d);
                                    }
                                    if (pause != null) {
                                        service.applyPause(timeMillis, pause, true);
                                    }
                                }
                            }
                        }
                    }
                    Integer crankTime = cscData.crankTime;
                    if (crankTime != null && crankRevs != null) {
                        // Setting stopped marks that crank data has arrived on this feed, which
                        // makes the power case skip its own cadence lines.
                        service.stopped = true;
                        // A null result from update means no cadence line is written for this
                        // packet.
                        Number cadence = service.pendingA.update(timeMillis, crankTime, crankRevs);
                        if (cadence != null) {
                            service.writeLine("c " + timeMillis + " " + cadence.intValue());
                        }
                    }
                }
                invoke = Unit.INSTANCE;
                break;
            }
            case 6: {
                String connectionState = (String) obj;
                RecorderServiceRef recorderServiceRef = RecorderService.logger;
                service.writeLine("power " + System.currentTimeMillis() + " " + connectionState);
                invoke = Unit.INSTANCE;
                break;
            }
            case 7: {
                byte[] value = (byte[]) obj;
                RecorderServiceRef recorderServiceRef = RecorderService.logger;
                UUID powerUuid = PowerUuids.POWER_CHARACTERISTIC;
                PowerData powerData = null;
                // Packets under 4 bytes are dropped. The flags and the signed 16-bit power come
                // from bytes 0 to 3.
                if (value.length >= 4) {
                    int flags = ByteUtils.uint16(0, value);
                    short power = (short) ByteUtils.uint16(2, value);
                    // Offset of the crank data depends on the optional fields before it
                    int offset = 5;
                    // Each optional field before the crank data moves its start: bit 0 adds one
                    // byte, bit 4 adds two and bit 0x10 adds six. Flags 0x21 therefore place the
                    // crank data at byte 5 and need 9 bytes.
                    if ((flags & 1) == 0) {
                        offset = 4;
                    }
                    if ((flags & 4) != 0) {
                        offset += 2;
                    }
                    if ((flags & 0x10) != 0) {
                        offset += 6;
                    }
                    // Without bit 0x20, or when the packet ends before the 4 crank bytes, the
                    // power is still kept, with null crank values.
                    if ((flags & 0x20) != 0 && value.length >= offset + 4) {
                        Integer crankRevs = ByteUtils.uint16(offset, value);
                        Integer crankTime = ByteUtils.uint16(offset + 2, value);
                        powerData = new PowerData(power, crankRevs, crankTime);
                    } else {
                        powerData = new PowerData(power, null, null);
                    }
                }
                if (powerData != null) {
                    int watts = powerData.power;
                    long timeMillis = System.currentTimeMillis();
                    Integer crankTime = powerData.crankTime;
                    // Negative power is logged as 0, but wattsWindow below keeps the raw signed
                    // value.
                    service.writeLine("pw " + timeMillis + " " + (watts >= 0 ? watts : 0));
                    // Cadence comes from this feed only while no crank data has reached case 5.
                    if (!service.stopped) {
                        Integer crankRevs = powerData.crankRevs;
                        if (crankRevs != null && crankTime != null) {
                            // pendingB receives the value read first from the packet as its second
                            // argument, the same slot pendingA uses for its first crank value.
                            Number cadence = service.pendingB.update(timeMillis, crankRevs, crankTime);
                            if (cadence != null) {
                                service.writeLine("c " + timeMillis + " " + cadence.intValue());
                            }
                        }
                    }
                    WorkoutMetrics workoutMetrics = service.rideState;
                    Integer wattsValue = Integer.valueOf(watts);
                    workoutMetrics.wattsWindow = new KeyValue(Long.valueOf(timeMillis), wattsValue);
                }
                invoke = Unit.INSTANCE;
                break;
            }
            case 8: {
                String connectionState = (String) obj;
                String line = "loop " + System.currentTimeMillis() + " " + connectionState;
                RecorderServiceRef recorderServiceRef = RecorderService.logger;
                service.writeLine(line);
                invoke = Unit.INSTANCE;
                break;
            }
            default: {
                // Other codes carry a ready Integer heart rate, which is recorded only while the
                // strap case has not set started.
                int heartRate = ((Integer) obj).intValue();
                boolean started = service.started;
                if (!started) {
                    service.recordHeartRate(heartRate, System.currentTimeMillis());
                }
                invoke = Unit.INSTANCE;
                break;
            }
        }
        return invoke;
    }
}
