package unnamed;

/** The options of the client-telemetry service. */
public final class TelemetryOptions {
}
