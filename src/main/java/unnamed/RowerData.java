/*
 * Immutable value object for one rower reading: stroke rate as a Double, and strokes, metres,
 * pace, watts, kcal, heart rate and elapsed seconds as Integers. Every metric is boxed, so any
 * field may be null, and equals, hashCode and toString all accept nulls. The class also holds a
 * service UUID and a characteristic UUID, parsed once when the class loads.
 */
package unnamed;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class RowerData {
    /**
     * Parsed from fixed strings at class load; a malformed string would make class loading fail.
     */
    public static final UUID SERVICE_UUID;
    public static final UUID CHARACTERISTIC_UUID;
    public final Double strokeRate;
    public final Integer strokes;
    public final Integer metres;
    public final Integer paceSeconds;
    public final Integer watts;
    public final Integer kcal;
    public final Integer bpm;
    public final Integer elapsedSeconds;

    static {
        UUID fromString = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb");
        SERVICE_UUID = fromString;
        UUID fromString2 = UUID.fromString("00002ad1-0000-1000-8000-00805f9b34fb");
        CHARACTERISTIC_UUID = fromString2;
    }

    public RowerData(Double strokeRate, Integer strokes, Integer metres, Integer paceSeconds, Integer watts, Integer kcal, Integer bpm, Integer elapsedSeconds) {
        this.strokeRate = strokeRate;
        this.strokes = strokes;
        this.metres = metres;
        this.paceSeconds = paceSeconds;
        this.watts = watts;
        this.kcal = kcal;
        this.bpm = bpm;
        this.elapsedSeconds = elapsedSeconds;
    }

    /**
     * Two readings are equal when every field matches; two nulls count as equal, and a null never
     * equals a value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowerData)) {
            return false;
        }
        RowerData rowerData = (RowerData) obj;
        return Intrinsics.areEqual(this.strokeRate, rowerData.strokeRate) && Intrinsics.areEqual(this.strokes, rowerData.strokes) && Intrinsics.areEqual(this.metres, rowerData.metres) && Intrinsics.areEqual(this.paceSeconds, rowerData.paceSeconds) && Intrinsics.areEqual(this.watts, rowerData.watts) && Intrinsics.areEqual(this.kcal, rowerData.kcal) && Intrinsics.areEqual(this.bpm, rowerData.bpm) && Intrinsics.areEqual(this.elapsedSeconds, rowerData.elapsedSeconds);
    }

    @Override
    public final int hashCode() {
        Double d = this.strokeRate;
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Integer num = this.strokes;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.metres;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.paceSeconds;
        int hashCode4 = (hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.watts;
        int hashCode5 = (hashCode4 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.kcal;
        int hashCode6 = (hashCode5 + (num5 == null ? 0 : num5.hashCode())) * 31;
        Integer num6 = this.bpm;
        int hashCode7 = (hashCode6 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.elapsedSeconds;
        return hashCode7 + (num7 != null ? num7.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RowerData(strokeRate=" + this.strokeRate + ", strokes=" + this.strokes + ", metres=" + this.metres + ", paceSeconds=" + this.paceSeconds + ", watts=" + this.watts + ", kcal=" + this.kcal + ", bpm=" + this.bpm + ", elapsedSeconds=" + this.elapsedSeconds + ')';
    }
}
