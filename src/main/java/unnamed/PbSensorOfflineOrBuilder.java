package unnamed;

/** The name the route samples use for SensorOfflineOrBuilder. */
public interface PbSensorOfflineOrBuilder extends SensorOfflineOrBuilder {
}
