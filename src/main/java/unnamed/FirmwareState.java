package unnamed;

/** A stage of a firmware update. */
public abstract class FirmwareState {
}
