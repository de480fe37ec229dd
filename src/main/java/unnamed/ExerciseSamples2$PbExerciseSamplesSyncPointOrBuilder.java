/*
 * Read-only view that the samples sync point message and its builder share: one value per quantity
 * at a sample index, several with a granularity field. Unset float and int fields read as 0, so
 * the has methods are the only way to tell a recorded zero from a missing value.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Read access to a {@code PbExerciseSamplesSyncPoint} message or its builder. */
public interface ExerciseSamples2$PbExerciseSamplesSyncPointOrBuilder extends MessageLiteOrBuilder {
    float getAccelerationMadSample();
    int getAccelerationMadSampleGranularity();
    int getCadenceSample();
    float getDistanceSample();
    int getDistanceSampleGranularity();
    float getForwardAccelerationSample();
    int getForwardAccelerationSampleGranularity();
    int getHeartRateSample();
    int getIndex();
    float getSpeedSample();
    int getSpeedSampleGranularity();
    boolean hasAccelerationMadSample();
    boolean hasAccelerationMadSampleGranularity();
    boolean hasCadenceSample();
    boolean hasDistanceSample();
    boolean hasDistanceSampleGranularity();
    boolean hasForwardAccelerationSample();
    boolean hasForwardAccelerationSampleGranularity();
    boolean hasHeartRateSample();
    boolean hasIndex();
    boolean hasSpeedSample();
    boolean hasSpeedSampleGranularity();
}
