/*
 * Read-only view that the intervalled sample list message and its builder share. Each quantity is
 * a repeated int field that can be read by index, as a count or as a whole list. On a built
 * message the list getters return lists that cannot be changed. Sync points and sample sources are
 * repeated messages, and each also has OrBuilder getters for reading entries that are still
 * builders.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples2$PbExerciseSamplesSyncPoint;
import fi.velvotro.remote.representation.protobuf.Types$PbSampleSource;
import java.util.List;

/** Read access to a {@code PbExerciseIntervalledSample2List} message or its builder. */
public interface ExerciseSamples2$PbExerciseIntervalledSample2ListOrBuilder extends MessageLiteOrBuilder {
    /**
     * Reading by index throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
     */
    int getAccelerationMadSamples(int i);
    int getAccelerationMadSamplesCount();
    List<Integer> getAccelerationMadSamplesList();
    int getCadenceSamples(int i);
    int getCadenceSamplesCount();
    List<Integer> getCadenceSamplesList();
    int getDistanceSamples(int i);
    int getDistanceSamplesCount();
    List<Integer> getDistanceSamplesList();
    int getForwardAccelerationSamples(int i);
    int getForwardAccelerationSamplesCount();
    List<Integer> getForwardAccelerationSamplesList();
    int getHeartRateSamples(int i);
    int getHeartRateSamplesCount();
    List<Integer> getHeartRateSamplesList();
    /**
     * Moving types are read as ActivityType constants rather than as raw numbers.
     */
    ActivityType getMovingTypeSamples(int i);
    int getMovingTypeSamplesCount();
    List<ActivityType> getMovingTypeSamplesList();
    /**
     * An unset recording interval reads as 0; hasRecordingIntervalMs tells that apart from a
     * recorded 0.
     */
    int getRecordingIntervalMs();
    Types$PbSampleSource getSampleSource(int i);
    int getSampleSourceCount();
    List<Types$PbSampleSource> getSampleSourceList();
    SampleSourceOrBuilder getSampleSourceOrBuilder(int i);
    List<? extends SampleSourceOrBuilder> getSampleSourceOrBuilderList();
    SampleType2 getSampleType();
    int getSpeedSamples(int i);
    int getSpeedSamplesCount();
    List<Integer> getSpeedSamplesList();
    ExerciseSamples2$PbExerciseSamplesSyncPoint getSyncPoint(int i);
    int getSyncPointCount();
    List<ExerciseSamples2$PbExerciseSamplesSyncPoint> getSyncPointList();
    ExerciseSamples2$PbExerciseSamplesSyncPointOrBuilder getSyncPointOrBuilder(int i);
    List<? extends ExerciseSamples2$PbExerciseSamplesSyncPointOrBuilder> getSyncPointOrBuilderList();
    boolean hasRecordingIntervalMs();
    boolean hasSampleType();
}
