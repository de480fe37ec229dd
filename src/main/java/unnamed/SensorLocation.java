/*
 * Sensor placement codes numbered 0 to 2, plus UNRECOGNIZED at -1.
 */
package unnamed;

public enum SensorLocation implements ValueEnum {
    SL_UNKNOWN(0),
    SL_DISTAL(1),
    SL_PROXIMAL(2),
    UNRECOGNIZED(-1);

    public final int number;

    private SensorLocation(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number to report, so it goes to ErrorLog.fail instead.
        if(this != SensorLocation.UNRECOGNIZED) {
            return this.number;
        }
        ErrorLog.fail("Can\'t get the number of an unknown enum value.");
        return 0;
    }
}
