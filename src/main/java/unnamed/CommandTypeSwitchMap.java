/*
 * Maps each CommandType ordinal to a switch case number; a kind left at zero matches no case.
 */
package unnamed;

/** The switch map of session command kinds: each known kind has a case number from 1. */
public final class CommandTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$CommandType = new int[CommandType.values().length];

    static {
        $SwitchMap$unnamed$CommandType[CommandType.DEVICE_COMMAND.ordinal()] = 1;
    }

    private CommandTypeSwitchMap() {
    }
}
