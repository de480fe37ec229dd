package unnamed;

/**
 * Protobuf enum {@code StravaSegmentType}, numbered 1 and 2 in this order; FieldValidator checks wire numbers against it.
 */
public enum StravaSegmentType {
    STRAVA_SEGMENT_TYPE_RIDE,
    STRAVA_SEGMENT_TYPE_RUN
}
