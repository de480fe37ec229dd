/*
 * Immutable value holding one exercise: its index and path, the list of data types present, an
 * optional summary, basic and advanced route and sample messages, and a map of file sizes. The
 * protobuf message fields may be null and are handled that way in equals and hashCode. Path, the
 * type list and the size map are dereferenced there and must be non-null. All nine fields, path
 * included, take part in equals, hashCode and toString.
 */
package unnamed;

import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples$PbExerciseRouteSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseRouteSamples2$PbExerciseRouteSamples2;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples$PbExerciseSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseSamples2$PbExerciseSamples2;
import fi.velvotro.remote.representation.protobuf.Training$PbExerciseBase;

import java.util.List;
import java.util.Map;

public final class PolarExercise {
    public final int index;
    /**
     * transient keeps path out of Java serialization, yet it still takes part in equals, hashCode
     * and toString.
     */
    public final transient String path;
    public final List exerciseDataTypes;
    public final Training$PbExerciseBase exerciseSummary;
    public final ExerciseRouteSamples$PbExerciseRouteSamples route;
    public final ExerciseRouteSamples2$PbExerciseRouteSamples2 routeAdvanced;
    public final ExerciseSamples$PbExerciseSamples samples;
    public final ExerciseSamples2$PbExerciseSamples2 samplesAdvanced;
    /**
     * Compared and hashed by content through the Map's own equals and hashCode.
     */
    public final Map fileSizes;

    public PolarExercise(int index, String path, List exerciseDataTypes, Training$PbExerciseBase exerciseSummary, ExerciseRouteSamples$PbExerciseRouteSamples route, ExerciseRouteSamples2$PbExerciseRouteSamples2 routeAdvanced, ExerciseSamples$PbExerciseSamples samples, ExerciseSamples2$PbExerciseSamples2 samplesAdvanced, Map fileSizes) {
        this.index = index;
        this.path = path;
        this.exerciseDataTypes = exerciseDataTypes;
        this.exerciseSummary = exerciseSummary;
        this.route = route;
        this.routeAdvanced = routeAdvanced;
        this.samples = samples;
        this.samplesAdvanced = samplesAdvanced;
        this.fileSizes = fileSizes;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PolarExercise)) {
            return false;
        }
        // Path uses equals directly, so a null path throws here. Every other field goes through
        // the null-tolerant ObjectsUtil.areEqual.
        return this.index == ((PolarExercise)other).index && this.path.equals(((PolarExercise)other).path) && ObjectsUtil.areEqual(this.exerciseDataTypes, ((PolarExercise)other).exerciseDataTypes) && ObjectsUtil.areEqual(this.exerciseSummary, ((PolarExercise)other).exerciseSummary) && ObjectsUtil.areEqual(this.route, ((PolarExercise)other).route) && ObjectsUtil.areEqual(this.routeAdvanced, ((PolarExercise)other).routeAdvanced) && ObjectsUtil.areEqual(this.samples, ((PolarExercise)other).samples) && ObjectsUtil.areEqual(this.samplesAdvanced, ((PolarExercise)other).samplesAdvanced) && ObjectsUtil.areEqual(this.fileSizes, ((PolarExercise)other).fileSizes);
    }

    @Override
    public final int hashCode() {
        // The hash follows the same field order as equals: index, path, types, summary, route,
        // routeAdvanced, samples, samplesAdvanced, fileSizes. After path, each message contributes
        // 0 when null, and the running total is multiplied by 31 (0x1F) before the next field is
        // added.
        int indexHash = Integer.hashCode(this.index);
        int pathHash = StringUtils.accumulateHash(this.path, indexHash * 0x1F, 0x1F);
        // Unlike equals, this calls exerciseDataTypes and fileSizes directly, so either being null
        // throws.
        int typesHash = this.exerciseDataTypes.hashCode();
        int hash = (pathHash + typesHash) * 0x1F;
        Training$PbExerciseBase summary = this.exerciseSummary;
        hash = (hash + (summary == null ? 0 : summary.hashCode())) * 0x1F;
        ExerciseRouteSamples$PbExerciseRouteSamples routeSamples = this.route;
        hash = (hash + (routeSamples == null ? 0 : routeSamples.hashCode())) * 0x1F;
        ExerciseRouteSamples2$PbExerciseRouteSamples2 advancedRoute = this.routeAdvanced;
        hash = (hash + (advancedRoute == null ? 0 : advancedRoute.hashCode())) * 0x1F;
        ExerciseSamples$PbExerciseSamples exerciseSamples = this.samples;
        hash = (hash + (exerciseSamples == null ? 0 : exerciseSamples.hashCode())) * 0x1F;
        ExerciseSamples2$PbExerciseSamples2 advancedSamples = this.samplesAdvanced;
        return (hash + (advancedSamples == null ? 0 : advancedSamples.hashCode())) * 0x1F + this.fileSizes.hashCode();
    }

    @Override
    public final String toString() {
        return "PolarExercise(index=" + this.index + ", path=" + this.path + ", exerciseDataTypes=" + this.exerciseDataTypes + ", exerciseSummary=" + this.exerciseSummary + ", route=" + this.route + ", routeAdvanced=" + this.routeAdvanced + ", samples=" + this.samples + ", samplesAdvanced=" + this.samplesAdvanced + ", fileSizes=" + this.fileSizes + ")";
    }
}
