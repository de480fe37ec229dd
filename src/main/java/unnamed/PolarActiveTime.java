/*
 * Holds four int parts (hours, minutes, seconds, millis) with no range checks or normalisation, so
 * 0 h 90 min and 1 h 30 min are different, unequal values.
 */
package unnamed;

public final class PolarActiveTime {
    public final int hours;
    public final int minutes;
    public final int seconds;
    public final int millis;

    public PolarActiveTime(int hours, int minutes, int seconds, int millis) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PolarActiveTime)) {
            return false;
        }
        PolarActiveTime polarActiveTime = (PolarActiveTime) obj;
        return this.hours == polarActiveTime.hours && this.minutes == polarActiveTime.minutes && this.seconds == polarActiveTime.seconds && this.millis == polarActiveTime.millis;
    }

    @Override
    public final int hashCode() {
        // Hours seed the hash times 31; minutes and seconds are folded in through
        // HashUtils.mixHash with factor 31, and millis is added last without a multiplier.
        int hashCode = Integer.hashCode(this.hours) * 31;
        int iG = HashUtils.mixHash(this.minutes, hashCode, 31);
        int iG2 = HashUtils.mixHash(this.seconds, iG, 31);
        return Integer.hashCode(this.millis) + iG2;
    }

    @Override
    public final String toString() {
        int i = this.hours;
        int i2 = this.minutes;
        int i3 = this.seconds;
        int i4 = this.millis;
        // HashUtils.startBuilder receives the opening labels with the hours and minutes values;
        // seconds and millis are appended after it.
        StringBuilder text = HashUtils.startBuilder("PolarActiveTime(hours=", i, ", minutes=", i2, ", seconds=");
        text.append(i3);
        text.append(", millis=");
        text.append(i4);
        text.append(")");
        return text.toString();
    }
}
