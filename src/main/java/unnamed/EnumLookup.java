/*
 * Maps a code to a constant by linear search over the chosen enum.
 */
package unnamed;

/** Finds an enum's constant by its code; the kind says which enum (9: SleepStage). */
public final class EnumLookup {
    public final int kind;

    public EnumLookup(int kind) {
        this.kind = kind;
    }

    /** The constant with the code, or null. */
    public Object fromCode(int code) {
        // Any kind but 9, or a code that no stage has, gives null.
        if (kind == 9) {
            for (SleepStage stage : SleepStage.values()) {
                if (stage.code == code) {
                    return stage;
                }
            }
        }
        return null;
    }
}
