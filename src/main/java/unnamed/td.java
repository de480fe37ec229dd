package unnamed;

/** The switch map of session command kinds: each known kind has a case number from 1. */
public final class td {
    public static final int[] $SwitchMap$unnamed$xr1 = new int[CommandType.values().length];

    static {
        $SwitchMap$unnamed$xr1[CommandType.DEVICE_COMMAND.ordinal()] = 1;
    }

    private td() {
    }
}
