package unnamed;

/** A command waiting for a device session. */
public final class DeviceCommand {
}
