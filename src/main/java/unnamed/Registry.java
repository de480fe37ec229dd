package unnamed;

/** The base of registries; the device SDK's shared readers. */
public abstract class Registry {
    /** The reader of the device's own heart rate samples. */
    public static final HeartRateSamplesReader hrSamplesApi = new HeartRateSamplesReader();
    /** The audio defaults of the renderers factory. */
    public static final Registry audioDefaults = new Registry() {
    };
}
