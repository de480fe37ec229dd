/*
 * Sleep stages with fixed codes, zero for UNKNOWN and negative for the rest; LOOKUP is built once
 * when the class loads.
 */
package unnamed;

public enum SleepStage {
    UNKNOWN(0),
    WAKE(-2),
    REM(-3),
    NONREM12(-5),
    NONREM3(-6);

    public static final EnumLookup LOOKUP;
    public final int code;

    static {
        LOOKUP = new EnumLookup(9);
    }

    private SleepStage(int code) {
        this.code = code;
    }
}
