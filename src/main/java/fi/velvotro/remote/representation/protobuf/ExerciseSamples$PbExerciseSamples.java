package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ActivityType;
import unnamed.CalibrationValueOrBuilder;
import unnamed.Check;
import unnamed.EnumVerifiers;
import unnamed.IntervalledSampleListOrBuilder;
import unnamed.Lists;
import unnamed.MessageMerger;
import unnamed.PowerMeasurementsOrBuilder;
import unnamed.SensorOfflineOrBuilder;
import unnamed.TypedMarker;
import unnamed.MessageBuilder;

/**
 * Protobuf type {@code PbExerciseSamples}
 */
public  final class ExerciseSamples$PbExerciseSamples extends
        GeneratedMessageLite<ExerciseSamples$PbExerciseSamples, ExerciseSamples$PbExerciseSamples.Builder> implements
        MessageLiteOrBuilder {
  private static final Internal.ListAdapter.Converter<Integer, ActivityType> movingTypeSamples_converter_ =
      new Internal.ListAdapter.Converter<Integer, ActivityType>() {
          @Override
          public ActivityType convert(Integer from) {
              ActivityType result = ActivityType.fromValue(from);
              return result == null ? ActivityType.WALKING : result;
          }
      };
  private static final ExerciseSamples$PbExerciseSamples DEFAULT_INSTANCE = new ExerciseSamples$PbExerciseSamples();
  private int bitField0_;
  private byte memoizedIsInitialized = 2;

  private ExerciseSamples$PbExerciseSamples() {}

  public static final int RECORDING_INTERVAL_FIELD_NUMBER = 1;
  private Types$PbDuration recordingInterval_;
  public boolean hasRecordingInterval() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public Types$PbDuration getRecordingInterval() {
    return recordingInterval_ == null ? Types$PbDuration.getDefaultInstance() : recordingInterval_;
  }
  private void setRecordingInterval(Types$PbDuration value) {
    value.getClass();
  recordingInterval_ = value;
    bitField0_ |= 0x00000001;
  }
  private void mergeRecordingInterval(Types$PbDuration value) {
    value.getClass();
  if (recordingInterval_ != null &&
        recordingInterval_ != Types$PbDuration.getDefaultInstance()) {
      recordingInterval_ =
        (Types$PbDuration) MessageMerger.merge(recordingInterval_, value);
    } else {
      recordingInterval_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearRecordingInterval() {  recordingInterval_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int HEART_RATE_SAMPLES_FIELD_NUMBER = 2;
  private Internal.IntList heartRateSamples_ = emptyIntList();
  public List<Integer>
      getHeartRateSamplesList() {
    return heartRateSamples_;
  }
  public int getHeartRateSamplesCount() {
    return heartRateSamples_.size();
  }
  public int getHeartRateSamples(int index) {
    return heartRateSamples_.getInt(index);
  }
  private int heartRateSamplesMemoizedSerializedSize = -1;
  private void ensureHeartRateSamplesIsMutable() {
    Internal.IntList tmp = heartRateSamples_;
    if (!tmp.isModifiable()) {
      heartRateSamples_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setHeartRateSamples(
      int index, int value) {
    ensureHeartRateSamplesIsMutable();
    heartRateSamples_.setInt(index, value);
  }
  private void addHeartRateSamples(int value) {
    ensureHeartRateSamplesIsMutable();
    heartRateSamples_.addInt(value);
  }
  private void addAllHeartRateSamples(
      Iterable<? extends Integer> values) {
    ensureHeartRateSamplesIsMutable();
    Lists.addAll(
        values, heartRateSamples_);
  }
  private void clearHeartRateSamples() {
    heartRateSamples_ = emptyIntList();
  }

  public static final int HEART_RATE_OFFLINE_FIELD_NUMBER = 3;
  private Internal.ProtobufList heartRateOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getHeartRateOfflineList() {
    return heartRateOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getHeartRateOfflineOrBuilderList() {
    return heartRateOffline_;
  }
  public int getHeartRateOfflineCount() {
    return heartRateOffline_.size();
  }
  public Types$PbSensorOffline getHeartRateOffline(int index) {
    return (Types$PbSensorOffline) heartRateOffline_.get(index);
  }
  public SensorOfflineOrBuilder getHeartRateOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) heartRateOffline_.get(index);
  }
  private void ensureHeartRateOfflineIsMutable() {
    Internal.ProtobufList tmp = heartRateOffline_;
    if (!tmp.isModifiable()) {
      heartRateOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setHeartRateOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureHeartRateOfflineIsMutable();
    heartRateOffline_.set(index, value);
  }
  private void addHeartRateOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureHeartRateOfflineIsMutable();
    heartRateOffline_.add(value);
  }
  private void addHeartRateOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureHeartRateOfflineIsMutable();
    heartRateOffline_.add(index, value);
  }
  private void addAllHeartRateOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureHeartRateOfflineIsMutable();
    Lists.addAll(
        values, heartRateOffline_);
  }
  private void clearHeartRateOffline() {
    heartRateOffline_ = emptyProtobufList();
  }
  private void removeHeartRateOffline(int index) {
    ensureHeartRateOfflineIsMutable();
    heartRateOffline_.remove(index);
  }

  public static final int CADENCE_SAMPLES_FIELD_NUMBER = 4;
  private Internal.IntList cadenceSamples_ = emptyIntList();
  public List<Integer>
      getCadenceSamplesList() {
    return cadenceSamples_;
  }
  public int getCadenceSamplesCount() {
    return cadenceSamples_.size();
  }
  public int getCadenceSamples(int index) {
    return cadenceSamples_.getInt(index);
  }
  private int cadenceSamplesMemoizedSerializedSize = -1;
  private void ensureCadenceSamplesIsMutable() {
    Internal.IntList tmp = cadenceSamples_;
    if (!tmp.isModifiable()) {
      cadenceSamples_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setCadenceSamples(
      int index, int value) {
    ensureCadenceSamplesIsMutable();
    cadenceSamples_.setInt(index, value);
  }
  private void addCadenceSamples(int value) {
    ensureCadenceSamplesIsMutable();
    cadenceSamples_.addInt(value);
  }
  private void addAllCadenceSamples(
      Iterable<? extends Integer> values) {
    ensureCadenceSamplesIsMutable();
    Lists.addAll(
        values, cadenceSamples_);
  }
  private void clearCadenceSamples() {
    cadenceSamples_ = emptyIntList();
  }

  public static final int CADENCE_OFFLINE_FIELD_NUMBER = 5;
  private Internal.ProtobufList cadenceOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getCadenceOfflineList() {
    return cadenceOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getCadenceOfflineOrBuilderList() {
    return cadenceOffline_;
  }
  public int getCadenceOfflineCount() {
    return cadenceOffline_.size();
  }
  public Types$PbSensorOffline getCadenceOffline(int index) {
    return (Types$PbSensorOffline) cadenceOffline_.get(index);
  }
  public SensorOfflineOrBuilder getCadenceOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) cadenceOffline_.get(index);
  }
  private void ensureCadenceOfflineIsMutable() {
    Internal.ProtobufList tmp = cadenceOffline_;
    if (!tmp.isModifiable()) {
      cadenceOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setCadenceOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureCadenceOfflineIsMutable();
    cadenceOffline_.set(index, value);
  }
  private void addCadenceOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureCadenceOfflineIsMutable();
    cadenceOffline_.add(value);
  }
  private void addCadenceOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureCadenceOfflineIsMutable();
    cadenceOffline_.add(index, value);
  }
  private void addAllCadenceOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureCadenceOfflineIsMutable();
    Lists.addAll(
        values, cadenceOffline_);
  }
  private void clearCadenceOffline() {
    cadenceOffline_ = emptyProtobufList();
  }
  private void removeCadenceOffline(int index) {
    ensureCadenceOfflineIsMutable();
    cadenceOffline_.remove(index);
  }

  public static final int ALTITUDE_SAMPLES_FIELD_NUMBER = 6;
  private Internal.FloatList altitudeSamples_ = emptyFloatList();
  public List<Float>
      getAltitudeSamplesList() {
    return altitudeSamples_;
  }
  public int getAltitudeSamplesCount() {
    return altitudeSamples_.size();
  }
  public float getAltitudeSamples(int index) {
    return altitudeSamples_.getFloat(index);
  }
  private int altitudeSamplesMemoizedSerializedSize = -1;
  private void ensureAltitudeSamplesIsMutable() {
    Internal.FloatList tmp = altitudeSamples_;
    if (!tmp.isModifiable()) {
      altitudeSamples_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setAltitudeSamples(
      int index, float value) {
    ensureAltitudeSamplesIsMutable();
    altitudeSamples_.setFloat(index, value);
  }
  private void addAltitudeSamples(float value) {
    ensureAltitudeSamplesIsMutable();
    altitudeSamples_.addFloat(value);
  }
  private void addAllAltitudeSamples(
      Iterable<? extends Float> values) {
    ensureAltitudeSamplesIsMutable();
    Lists.addAll(
        values, altitudeSamples_);
  }
  private void clearAltitudeSamples() {
    altitudeSamples_ = emptyFloatList();
  }

  public static final int ALTITUDE_CALIBRATION_FIELD_NUMBER = 7;
  private Internal.ProtobufList altitudeCalibration_ = emptyProtobufList();
  public List<ExerciseSamples$PbCalibrationValue> getAltitudeCalibrationList() {
    return altitudeCalibration_;
  }
  public List<? extends CalibrationValueOrBuilder>
      getAltitudeCalibrationOrBuilderList() {
    return altitudeCalibration_;
  }
  public int getAltitudeCalibrationCount() {
    return altitudeCalibration_.size();
  }
  public ExerciseSamples$PbCalibrationValue getAltitudeCalibration(int index) {
    return (ExerciseSamples$PbCalibrationValue) altitudeCalibration_.get(index);
  }
  public CalibrationValueOrBuilder getAltitudeCalibrationOrBuilder(
      int index) {
    return (CalibrationValueOrBuilder) altitudeCalibration_.get(index);
  }
  private void ensureAltitudeCalibrationIsMutable() {
    Internal.ProtobufList tmp = altitudeCalibration_;
    if (!tmp.isModifiable()) {
      altitudeCalibration_ =
          mutableCopy(tmp);
     }
  }
  private void setAltitudeCalibration(
      int index, ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureAltitudeCalibrationIsMutable();
    altitudeCalibration_.set(index, value);
  }
  private void addAltitudeCalibration(ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureAltitudeCalibrationIsMutable();
    altitudeCalibration_.add(value);
  }
  private void addAltitudeCalibration(
      int index, ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureAltitudeCalibrationIsMutable();
    altitudeCalibration_.add(index, value);
  }
  private void addAllAltitudeCalibration(
      Iterable<? extends ExerciseSamples$PbCalibrationValue> values) {
    ensureAltitudeCalibrationIsMutable();
    Lists.addAll(
        values, altitudeCalibration_);
  }
  private void clearAltitudeCalibration() {
    altitudeCalibration_ = emptyProtobufList();
  }
  private void removeAltitudeCalibration(int index) {
    ensureAltitudeCalibrationIsMutable();
    altitudeCalibration_.remove(index);
  }

  public static final int TEMPERATURE_SAMPLES_FIELD_NUMBER = 8;
  private Internal.FloatList temperatureSamples_ = emptyFloatList();
  public List<Float>
      getTemperatureSamplesList() {
    return temperatureSamples_;
  }
  public int getTemperatureSamplesCount() {
    return temperatureSamples_.size();
  }
  public float getTemperatureSamples(int index) {
    return temperatureSamples_.getFloat(index);
  }
  private int temperatureSamplesMemoizedSerializedSize = -1;
  private void ensureTemperatureSamplesIsMutable() {
    Internal.FloatList tmp = temperatureSamples_;
    if (!tmp.isModifiable()) {
      temperatureSamples_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setTemperatureSamples(
      int index, float value) {
    ensureTemperatureSamplesIsMutable();
    temperatureSamples_.setFloat(index, value);
  }
  private void addTemperatureSamples(float value) {
    ensureTemperatureSamplesIsMutable();
    temperatureSamples_.addFloat(value);
  }
  private void addAllTemperatureSamples(
      Iterable<? extends Float> values) {
    ensureTemperatureSamplesIsMutable();
    Lists.addAll(
        values, temperatureSamples_);
  }
  private void clearTemperatureSamples() {
    temperatureSamples_ = emptyFloatList();
  }

  public static final int SPEED_SAMPLES_FIELD_NUMBER = 9;
  private Internal.FloatList speedSamples_ = emptyFloatList();
  public List<Float>
      getSpeedSamplesList() {
    return speedSamples_;
  }
  public int getSpeedSamplesCount() {
    return speedSamples_.size();
  }
  public float getSpeedSamples(int index) {
    return speedSamples_.getFloat(index);
  }
  private int speedSamplesMemoizedSerializedSize = -1;
  private void ensureSpeedSamplesIsMutable() {
    Internal.FloatList tmp = speedSamples_;
    if (!tmp.isModifiable()) {
      speedSamples_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setSpeedSamples(
      int index, float value) {
    ensureSpeedSamplesIsMutable();
    speedSamples_.setFloat(index, value);
  }
  private void addSpeedSamples(float value) {
    ensureSpeedSamplesIsMutable();
    speedSamples_.addFloat(value);
  }
  private void addAllSpeedSamples(
      Iterable<? extends Float> values) {
    ensureSpeedSamplesIsMutable();
    Lists.addAll(
        values, speedSamples_);
  }
  private void clearSpeedSamples() {
    speedSamples_ = emptyFloatList();
  }

  public static final int SPEED_OFFLINE_FIELD_NUMBER = 10;
  private Internal.ProtobufList speedOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getSpeedOfflineList() {
    return speedOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getSpeedOfflineOrBuilderList() {
    return speedOffline_;
  }
  public int getSpeedOfflineCount() {
    return speedOffline_.size();
  }
  public Types$PbSensorOffline getSpeedOffline(int index) {
    return (Types$PbSensorOffline) speedOffline_.get(index);
  }
  public SensorOfflineOrBuilder getSpeedOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) speedOffline_.get(index);
  }
  private void ensureSpeedOfflineIsMutable() {
    Internal.ProtobufList tmp = speedOffline_;
    if (!tmp.isModifiable()) {
      speedOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setSpeedOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureSpeedOfflineIsMutable();
    speedOffline_.set(index, value);
  }
  private void addSpeedOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureSpeedOfflineIsMutable();
    speedOffline_.add(value);
  }
  private void addSpeedOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureSpeedOfflineIsMutable();
    speedOffline_.add(index, value);
  }
  private void addAllSpeedOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureSpeedOfflineIsMutable();
    Lists.addAll(
        values, speedOffline_);
  }
  private void clearSpeedOffline() {
    speedOffline_ = emptyProtobufList();
  }
  private void removeSpeedOffline(int index) {
    ensureSpeedOfflineIsMutable();
    speedOffline_.remove(index);
  }

  public static final int DISTANCE_SAMPLES_FIELD_NUMBER = 11;
  private Internal.FloatList distanceSamples_ = emptyFloatList();
  public List<Float>
      getDistanceSamplesList() {
    return distanceSamples_;
  }
  public int getDistanceSamplesCount() {
    return distanceSamples_.size();
  }
  public float getDistanceSamples(int index) {
    return distanceSamples_.getFloat(index);
  }
  private int distanceSamplesMemoizedSerializedSize = -1;
  private void ensureDistanceSamplesIsMutable() {
    Internal.FloatList tmp = distanceSamples_;
    if (!tmp.isModifiable()) {
      distanceSamples_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setDistanceSamples(
      int index, float value) {
    ensureDistanceSamplesIsMutable();
    distanceSamples_.setFloat(index, value);
  }
  private void addDistanceSamples(float value) {
    ensureDistanceSamplesIsMutable();
    distanceSamples_.addFloat(value);
  }
  private void addAllDistanceSamples(
      Iterable<? extends Float> values) {
    ensureDistanceSamplesIsMutable();
    Lists.addAll(
        values, distanceSamples_);
  }
  private void clearDistanceSamples() {
    distanceSamples_ = emptyFloatList();
  }

  public static final int DISTANCE_OFFLINE_FIELD_NUMBER = 12;
  private Internal.ProtobufList distanceOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getDistanceOfflineList() {
    return distanceOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getDistanceOfflineOrBuilderList() {
    return distanceOffline_;
  }
  public int getDistanceOfflineCount() {
    return distanceOffline_.size();
  }
  public Types$PbSensorOffline getDistanceOffline(int index) {
    return (Types$PbSensorOffline) distanceOffline_.get(index);
  }
  public SensorOfflineOrBuilder getDistanceOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) distanceOffline_.get(index);
  }
  private void ensureDistanceOfflineIsMutable() {
    Internal.ProtobufList tmp = distanceOffline_;
    if (!tmp.isModifiable()) {
      distanceOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setDistanceOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureDistanceOfflineIsMutable();
    distanceOffline_.set(index, value);
  }
  private void addDistanceOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureDistanceOfflineIsMutable();
    distanceOffline_.add(value);
  }
  private void addDistanceOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureDistanceOfflineIsMutable();
    distanceOffline_.add(index, value);
  }
  private void addAllDistanceOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureDistanceOfflineIsMutable();
    Lists.addAll(
        values, distanceOffline_);
  }
  private void clearDistanceOffline() {
    distanceOffline_ = emptyProtobufList();
  }
  private void removeDistanceOffline(int index) {
    ensureDistanceOfflineIsMutable();
    distanceOffline_.remove(index);
  }

  public static final int STRIDE_LENGTH_SAMPLES_FIELD_NUMBER = 13;
  private Internal.IntList strideLengthSamples_ = emptyIntList();
  public List<Integer>
      getStrideLengthSamplesList() {
    return strideLengthSamples_;
  }
  public int getStrideLengthSamplesCount() {
    return strideLengthSamples_.size();
  }
  public int getStrideLengthSamples(int index) {
    return strideLengthSamples_.getInt(index);
  }
  private int strideLengthSamplesMemoizedSerializedSize = -1;
  private void ensureStrideLengthSamplesIsMutable() {
    Internal.IntList tmp = strideLengthSamples_;
    if (!tmp.isModifiable()) {
      strideLengthSamples_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setStrideLengthSamples(
      int index, int value) {
    ensureStrideLengthSamplesIsMutable();
    strideLengthSamples_.setInt(index, value);
  }
  private void addStrideLengthSamples(int value) {
    ensureStrideLengthSamplesIsMutable();
    strideLengthSamples_.addInt(value);
  }
  private void addAllStrideLengthSamples(
      Iterable<? extends Integer> values) {
    ensureStrideLengthSamplesIsMutable();
    Lists.addAll(
        values, strideLengthSamples_);
  }
  private void clearStrideLengthSamples() {
    strideLengthSamples_ = emptyIntList();
  }

  public static final int STRIDE_LENGTH_OFFLINE_FIELD_NUMBER = 14;
  private Internal.ProtobufList strideLengthOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getStrideLengthOfflineList() {
    return strideLengthOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getStrideLengthOfflineOrBuilderList() {
    return strideLengthOffline_;
  }
  public int getStrideLengthOfflineCount() {
    return strideLengthOffline_.size();
  }
  public Types$PbSensorOffline getStrideLengthOffline(int index) {
    return (Types$PbSensorOffline) strideLengthOffline_.get(index);
  }
  public SensorOfflineOrBuilder getStrideLengthOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) strideLengthOffline_.get(index);
  }
  private void ensureStrideLengthOfflineIsMutable() {
    Internal.ProtobufList tmp = strideLengthOffline_;
    if (!tmp.isModifiable()) {
      strideLengthOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setStrideLengthOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureStrideLengthOfflineIsMutable();
    strideLengthOffline_.set(index, value);
  }
  private void addStrideLengthOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureStrideLengthOfflineIsMutable();
    strideLengthOffline_.add(value);
  }
  private void addStrideLengthOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureStrideLengthOfflineIsMutable();
    strideLengthOffline_.add(index, value);
  }
  private void addAllStrideLengthOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureStrideLengthOfflineIsMutable();
    Lists.addAll(
        values, strideLengthOffline_);
  }
  private void clearStrideLengthOffline() {
    strideLengthOffline_ = emptyProtobufList();
  }
  private void removeStrideLengthOffline(int index) {
    ensureStrideLengthOfflineIsMutable();
    strideLengthOffline_.remove(index);
  }

  public static final int STRIDE_CALIBRATION_FIELD_NUMBER = 15;
  private Internal.ProtobufList strideCalibration_ = emptyProtobufList();
  public List<ExerciseSamples$PbCalibrationValue> getStrideCalibrationList() {
    return strideCalibration_;
  }
  public List<? extends CalibrationValueOrBuilder>
      getStrideCalibrationOrBuilderList() {
    return strideCalibration_;
  }
  public int getStrideCalibrationCount() {
    return strideCalibration_.size();
  }
  public ExerciseSamples$PbCalibrationValue getStrideCalibration(int index) {
    return (ExerciseSamples$PbCalibrationValue) strideCalibration_.get(index);
  }
  public CalibrationValueOrBuilder getStrideCalibrationOrBuilder(
      int index) {
    return (CalibrationValueOrBuilder) strideCalibration_.get(index);
  }
  private void ensureStrideCalibrationIsMutable() {
    Internal.ProtobufList tmp = strideCalibration_;
    if (!tmp.isModifiable()) {
      strideCalibration_ =
          mutableCopy(tmp);
     }
  }
  private void setStrideCalibration(
      int index, ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureStrideCalibrationIsMutable();
    strideCalibration_.set(index, value);
  }
  private void addStrideCalibration(ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureStrideCalibrationIsMutable();
    strideCalibration_.add(value);
  }
  private void addStrideCalibration(
      int index, ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureStrideCalibrationIsMutable();
    strideCalibration_.add(index, value);
  }
  private void addAllStrideCalibration(
      Iterable<? extends ExerciseSamples$PbCalibrationValue> values) {
    ensureStrideCalibrationIsMutable();
    Lists.addAll(
        values, strideCalibration_);
  }
  private void clearStrideCalibration() {
    strideCalibration_ = emptyProtobufList();
  }
  private void removeStrideCalibration(int index) {
    ensureStrideCalibrationIsMutable();
    strideCalibration_.remove(index);
  }

  public static final int FORWARD_ACCELERATION_FIELD_NUMBER = 16;
  private Internal.FloatList forwardAcceleration_ = emptyFloatList();
  public List<Float>
      getForwardAccelerationList() {
    return forwardAcceleration_;
  }
  public int getForwardAccelerationCount() {
    return forwardAcceleration_.size();
  }
  public float getForwardAcceleration(int index) {
    return forwardAcceleration_.getFloat(index);
  }
  private void ensureForwardAccelerationIsMutable() {
    Internal.FloatList tmp = forwardAcceleration_;
    if (!tmp.isModifiable()) {
      forwardAcceleration_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setForwardAcceleration(
      int index, float value) {
    ensureForwardAccelerationIsMutable();
    forwardAcceleration_.setFloat(index, value);
  }
  private void addForwardAcceleration(float value) {
    ensureForwardAccelerationIsMutable();
    forwardAcceleration_.addFloat(value);
  }
  private void addAllForwardAcceleration(
      Iterable<? extends Float> values) {
    ensureForwardAccelerationIsMutable();
    Lists.addAll(
        values, forwardAcceleration_);
  }
  private void clearForwardAcceleration() {
    forwardAcceleration_ = emptyFloatList();
  }

  public static final int MOVING_TYPE_SAMPLES_FIELD_NUMBER = 17;
  private Internal.IntList movingTypeSamples_ = emptyIntList();
  public List<ActivityType> getMovingTypeSamplesList() {
    return new Internal.ListAdapter(movingTypeSamples_, movingTypeSamples_converter_);
  }
  public int getMovingTypeSamplesCount() {
    return movingTypeSamples_.size();
  }
  public ActivityType getMovingTypeSamples(int index) {
    ActivityType type = ActivityType.fromValue(movingTypeSamples_.getInt(index));
    // Unknown numbers fall back to WALKING
    return type == null ? ActivityType.WALKING : type;
  }
  private void ensureMovingTypeSamplesIsMutable() {
    Internal.IntList tmp = movingTypeSamples_;
    if (!tmp.isModifiable()) {
      movingTypeSamples_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setMovingTypeSamples(
      int index, ActivityType value) {
    value.getClass();
  ensureMovingTypeSamplesIsMutable();
    movingTypeSamples_.setInt(index, value.value);
  }
  private void addMovingTypeSamples(ActivityType value) {
    value.getClass();
  ensureMovingTypeSamplesIsMutable();
    movingTypeSamples_.addInt(value.value);
  }
  private void addAllMovingTypeSamples(
      Iterable<? extends ActivityType> values) {
    ensureMovingTypeSamplesIsMutable();
    for (ActivityType value : values) {
      movingTypeSamples_.addInt(value.value);
    }
  }
  private void clearMovingTypeSamples() {
    movingTypeSamples_ = emptyIntList();
  }

  public static final int ALTITUDE_OFFLINE_FIELD_NUMBER = 18;
  private Internal.ProtobufList altitudeOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getAltitudeOfflineList() {
    return altitudeOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getAltitudeOfflineOrBuilderList() {
    return altitudeOffline_;
  }
  public int getAltitudeOfflineCount() {
    return altitudeOffline_.size();
  }
  public Types$PbSensorOffline getAltitudeOffline(int index) {
    return (Types$PbSensorOffline) altitudeOffline_.get(index);
  }
  public SensorOfflineOrBuilder getAltitudeOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) altitudeOffline_.get(index);
  }
  private void ensureAltitudeOfflineIsMutable() {
    Internal.ProtobufList tmp = altitudeOffline_;
    if (!tmp.isModifiable()) {
      altitudeOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setAltitudeOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureAltitudeOfflineIsMutable();
    altitudeOffline_.set(index, value);
  }
  private void addAltitudeOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureAltitudeOfflineIsMutable();
    altitudeOffline_.add(value);
  }
  private void addAltitudeOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureAltitudeOfflineIsMutable();
    altitudeOffline_.add(index, value);
  }
  private void addAllAltitudeOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureAltitudeOfflineIsMutable();
    Lists.addAll(
        values, altitudeOffline_);
  }
  private void clearAltitudeOffline() {
    altitudeOffline_ = emptyProtobufList();
  }
  private void removeAltitudeOffline(int index) {
    ensureAltitudeOfflineIsMutable();
    altitudeOffline_.remove(index);
  }

  public static final int TEMPERATURE_OFFLINE_FIELD_NUMBER = 19;
  private Internal.ProtobufList temperatureOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getTemperatureOfflineList() {
    return temperatureOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getTemperatureOfflineOrBuilderList() {
    return temperatureOffline_;
  }
  public int getTemperatureOfflineCount() {
    return temperatureOffline_.size();
  }
  public Types$PbSensorOffline getTemperatureOffline(int index) {
    return (Types$PbSensorOffline) temperatureOffline_.get(index);
  }
  public SensorOfflineOrBuilder getTemperatureOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) temperatureOffline_.get(index);
  }
  private void ensureTemperatureOfflineIsMutable() {
    Internal.ProtobufList tmp = temperatureOffline_;
    if (!tmp.isModifiable()) {
      temperatureOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setTemperatureOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureTemperatureOfflineIsMutable();
    temperatureOffline_.set(index, value);
  }
  private void addTemperatureOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureTemperatureOfflineIsMutable();
    temperatureOffline_.add(value);
  }
  private void addTemperatureOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureTemperatureOfflineIsMutable();
    temperatureOffline_.add(index, value);
  }
  private void addAllTemperatureOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureTemperatureOfflineIsMutable();
    Lists.addAll(
        values, temperatureOffline_);
  }
  private void clearTemperatureOffline() {
    temperatureOffline_ = emptyProtobufList();
  }
  private void removeTemperatureOffline(int index) {
    ensureTemperatureOfflineIsMutable();
    temperatureOffline_.remove(index);
  }

  public static final int FORWARD_ACCELERATION_OFFLINE_FIELD_NUMBER = 20;
  private Internal.ProtobufList forwardAccelerationOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getForwardAccelerationOfflineList() {
    return forwardAccelerationOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getForwardAccelerationOfflineOrBuilderList() {
    return forwardAccelerationOffline_;
  }
  public int getForwardAccelerationOfflineCount() {
    return forwardAccelerationOffline_.size();
  }
  public Types$PbSensorOffline getForwardAccelerationOffline(int index) {
    return (Types$PbSensorOffline) forwardAccelerationOffline_.get(index);
  }
  public SensorOfflineOrBuilder getForwardAccelerationOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) forwardAccelerationOffline_.get(index);
  }
  private void ensureForwardAccelerationOfflineIsMutable() {
    Internal.ProtobufList tmp = forwardAccelerationOffline_;
    if (!tmp.isModifiable()) {
      forwardAccelerationOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setForwardAccelerationOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureForwardAccelerationOfflineIsMutable();
    forwardAccelerationOffline_.set(index, value);
  }
  private void addForwardAccelerationOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureForwardAccelerationOfflineIsMutable();
    forwardAccelerationOffline_.add(value);
  }
  private void addForwardAccelerationOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureForwardAccelerationOfflineIsMutable();
    forwardAccelerationOffline_.add(index, value);
  }
  private void addAllForwardAccelerationOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureForwardAccelerationOfflineIsMutable();
    Lists.addAll(
        values, forwardAccelerationOffline_);
  }
  private void clearForwardAccelerationOffline() {
    forwardAccelerationOffline_ = emptyProtobufList();
  }
  private void removeForwardAccelerationOffline(int index) {
    ensureForwardAccelerationOfflineIsMutable();
    forwardAccelerationOffline_.remove(index);
  }

  public static final int MOVING_TYPE_OFFLINE_FIELD_NUMBER = 21;
  private Internal.ProtobufList movingTypeOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getMovingTypeOfflineList() {
    return movingTypeOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getMovingTypeOfflineOrBuilderList() {
    return movingTypeOffline_;
  }
  public int getMovingTypeOfflineCount() {
    return movingTypeOffline_.size();
  }
  public Types$PbSensorOffline getMovingTypeOffline(int index) {
    return (Types$PbSensorOffline) movingTypeOffline_.get(index);
  }
  public SensorOfflineOrBuilder getMovingTypeOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) movingTypeOffline_.get(index);
  }
  private void ensureMovingTypeOfflineIsMutable() {
    Internal.ProtobufList tmp = movingTypeOffline_;
    if (!tmp.isModifiable()) {
      movingTypeOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setMovingTypeOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureMovingTypeOfflineIsMutable();
    movingTypeOffline_.set(index, value);
  }
  private void addMovingTypeOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureMovingTypeOfflineIsMutable();
    movingTypeOffline_.add(value);
  }
  private void addMovingTypeOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureMovingTypeOfflineIsMutable();
    movingTypeOffline_.add(index, value);
  }
  private void addAllMovingTypeOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureMovingTypeOfflineIsMutable();
    Lists.addAll(
        values, movingTypeOffline_);
  }
  private void clearMovingTypeOffline() {
    movingTypeOffline_ = emptyProtobufList();
  }
  private void removeMovingTypeOffline(int index) {
    ensureMovingTypeOfflineIsMutable();
    movingTypeOffline_.remove(index);
  }

  public static final int LEFT_PEDAL_POWER_SAMPLES_FIELD_NUMBER = 22;
  private Internal.ProtobufList leftPedalPowerSamples_ = emptyProtobufList();
  public List<ExerciseSamples$PbPowerMeasurements> getLeftPedalPowerSamplesList() {
    return leftPedalPowerSamples_;
  }
  public List<? extends PowerMeasurementsOrBuilder>
      getLeftPedalPowerSamplesOrBuilderList() {
    return leftPedalPowerSamples_;
  }
  public int getLeftPedalPowerSamplesCount() {
    return leftPedalPowerSamples_.size();
  }
  public ExerciseSamples$PbPowerMeasurements getLeftPedalPowerSamples(int index) {
    return (ExerciseSamples$PbPowerMeasurements) leftPedalPowerSamples_.get(index);
  }
  public PowerMeasurementsOrBuilder getLeftPedalPowerSamplesOrBuilder(
      int index) {
    return (PowerMeasurementsOrBuilder) leftPedalPowerSamples_.get(index);
  }
  private void ensureLeftPedalPowerSamplesIsMutable() {
    Internal.ProtobufList tmp = leftPedalPowerSamples_;
    if (!tmp.isModifiable()) {
      leftPedalPowerSamples_ =
          mutableCopy(tmp);
     }
  }
  private void setLeftPedalPowerSamples(
      int index, ExerciseSamples$PbPowerMeasurements value) {
    value.getClass();
  ensureLeftPedalPowerSamplesIsMutable();
    leftPedalPowerSamples_.set(index, value);
  }
  private void addLeftPedalPowerSamples(ExerciseSamples$PbPowerMeasurements value) {
    value.getClass();
  ensureLeftPedalPowerSamplesIsMutable();
    leftPedalPowerSamples_.add(value);
  }
  private void addLeftPedalPowerSamples(
      int index, ExerciseSamples$PbPowerMeasurements value) {
    value.getClass();
  ensureLeftPedalPowerSamplesIsMutable();
    leftPedalPowerSamples_.add(index, value);
  }
  private void addAllLeftPedalPowerSamples(
      Iterable<? extends ExerciseSamples$PbPowerMeasurements> values) {
    ensureLeftPedalPowerSamplesIsMutable();
    Lists.addAll(
        values, leftPedalPowerSamples_);
  }
  private void clearLeftPedalPowerSamples() {
    leftPedalPowerSamples_ = emptyProtobufList();
  }
  private void removeLeftPedalPowerSamples(int index) {
    ensureLeftPedalPowerSamplesIsMutable();
    leftPedalPowerSamples_.remove(index);
  }

  public static final int LEFT_PEDAL_POWER_OFFLINE_FIELD_NUMBER = 23;
  private Internal.ProtobufList leftPedalPowerOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getLeftPedalPowerOfflineList() {
    return leftPedalPowerOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getLeftPedalPowerOfflineOrBuilderList() {
    return leftPedalPowerOffline_;
  }
  public int getLeftPedalPowerOfflineCount() {
    return leftPedalPowerOffline_.size();
  }
  public Types$PbSensorOffline getLeftPedalPowerOffline(int index) {
    return (Types$PbSensorOffline) leftPedalPowerOffline_.get(index);
  }
  public SensorOfflineOrBuilder getLeftPedalPowerOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) leftPedalPowerOffline_.get(index);
  }
  private void ensureLeftPedalPowerOfflineIsMutable() {
    Internal.ProtobufList tmp = leftPedalPowerOffline_;
    if (!tmp.isModifiable()) {
      leftPedalPowerOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setLeftPedalPowerOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureLeftPedalPowerOfflineIsMutable();
    leftPedalPowerOffline_.set(index, value);
  }
  private void addLeftPedalPowerOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureLeftPedalPowerOfflineIsMutable();
    leftPedalPowerOffline_.add(value);
  }
  private void addLeftPedalPowerOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureLeftPedalPowerOfflineIsMutable();
    leftPedalPowerOffline_.add(index, value);
  }
  private void addAllLeftPedalPowerOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureLeftPedalPowerOfflineIsMutable();
    Lists.addAll(
        values, leftPedalPowerOffline_);
  }
  private void clearLeftPedalPowerOffline() {
    leftPedalPowerOffline_ = emptyProtobufList();
  }
  private void removeLeftPedalPowerOffline(int index) {
    ensureLeftPedalPowerOfflineIsMutable();
    leftPedalPowerOffline_.remove(index);
  }

  public static final int RIGHT_PEDAL_POWER_SAMPLES_FIELD_NUMBER = 24;
  private Internal.ProtobufList rightPedalPowerSamples_ = emptyProtobufList();
  public List<ExerciseSamples$PbPowerMeasurements> getRightPedalPowerSamplesList() {
    return rightPedalPowerSamples_;
  }
  public List<? extends PowerMeasurementsOrBuilder>
      getRightPedalPowerSamplesOrBuilderList() {
    return rightPedalPowerSamples_;
  }
  public int getRightPedalPowerSamplesCount() {
    return rightPedalPowerSamples_.size();
  }
  public ExerciseSamples$PbPowerMeasurements getRightPedalPowerSamples(int index) {
    return (ExerciseSamples$PbPowerMeasurements) rightPedalPowerSamples_.get(index);
  }
  public PowerMeasurementsOrBuilder getRightPedalPowerSamplesOrBuilder(
      int index) {
    return (PowerMeasurementsOrBuilder) rightPedalPowerSamples_.get(index);
  }
  private void ensureRightPedalPowerSamplesIsMutable() {
    Internal.ProtobufList tmp = rightPedalPowerSamples_;
    if (!tmp.isModifiable()) {
      rightPedalPowerSamples_ =
          mutableCopy(tmp);
     }
  }
  private void setRightPedalPowerSamples(
      int index, ExerciseSamples$PbPowerMeasurements value) {
    value.getClass();
  ensureRightPedalPowerSamplesIsMutable();
    rightPedalPowerSamples_.set(index, value);
  }
  private void addRightPedalPowerSamples(ExerciseSamples$PbPowerMeasurements value) {
    value.getClass();
  ensureRightPedalPowerSamplesIsMutable();
    rightPedalPowerSamples_.add(value);
  }
  private void addRightPedalPowerSamples(
      int index, ExerciseSamples$PbPowerMeasurements value) {
    value.getClass();
  ensureRightPedalPowerSamplesIsMutable();
    rightPedalPowerSamples_.add(index, value);
  }
  private void addAllRightPedalPowerSamples(
      Iterable<? extends ExerciseSamples$PbPowerMeasurements> values) {
    ensureRightPedalPowerSamplesIsMutable();
    Lists.addAll(
        values, rightPedalPowerSamples_);
  }
  private void clearRightPedalPowerSamples() {
    rightPedalPowerSamples_ = emptyProtobufList();
  }
  private void removeRightPedalPowerSamples(int index) {
    ensureRightPedalPowerSamplesIsMutable();
    rightPedalPowerSamples_.remove(index);
  }

  public static final int RIGHT_PEDAL_POWER_OFFLINE_FIELD_NUMBER = 25;
  private Internal.ProtobufList rightPedalPowerOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getRightPedalPowerOfflineList() {
    return rightPedalPowerOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getRightPedalPowerOfflineOrBuilderList() {
    return rightPedalPowerOffline_;
  }
  public int getRightPedalPowerOfflineCount() {
    return rightPedalPowerOffline_.size();
  }
  public Types$PbSensorOffline getRightPedalPowerOffline(int index) {
    return (Types$PbSensorOffline) rightPedalPowerOffline_.get(index);
  }
  public SensorOfflineOrBuilder getRightPedalPowerOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) rightPedalPowerOffline_.get(index);
  }
  private void ensureRightPedalPowerOfflineIsMutable() {
    Internal.ProtobufList tmp = rightPedalPowerOffline_;
    if (!tmp.isModifiable()) {
      rightPedalPowerOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setRightPedalPowerOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureRightPedalPowerOfflineIsMutable();
    rightPedalPowerOffline_.set(index, value);
  }
  private void addRightPedalPowerOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureRightPedalPowerOfflineIsMutable();
    rightPedalPowerOffline_.add(value);
  }
  private void addRightPedalPowerOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureRightPedalPowerOfflineIsMutable();
    rightPedalPowerOffline_.add(index, value);
  }
  private void addAllRightPedalPowerOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureRightPedalPowerOfflineIsMutable();
    Lists.addAll(
        values, rightPedalPowerOffline_);
  }
  private void clearRightPedalPowerOffline() {
    rightPedalPowerOffline_ = emptyProtobufList();
  }
  private void removeRightPedalPowerOffline(int index) {
    ensureRightPedalPowerOfflineIsMutable();
    rightPedalPowerOffline_.remove(index);
  }

  public static final int LEFT_POWER_CALIBRATION_FIELD_NUMBER = 26;
  private Internal.ProtobufList leftPowerCalibration_ = emptyProtobufList();
  public List<ExerciseSamples$PbCalibrationValue> getLeftPowerCalibrationList() {
    return leftPowerCalibration_;
  }
  public List<? extends CalibrationValueOrBuilder>
      getLeftPowerCalibrationOrBuilderList() {
    return leftPowerCalibration_;
  }
  public int getLeftPowerCalibrationCount() {
    return leftPowerCalibration_.size();
  }
  public ExerciseSamples$PbCalibrationValue getLeftPowerCalibration(int index) {
    return (ExerciseSamples$PbCalibrationValue) leftPowerCalibration_.get(index);
  }
  public CalibrationValueOrBuilder getLeftPowerCalibrationOrBuilder(
      int index) {
    return (CalibrationValueOrBuilder) leftPowerCalibration_.get(index);
  }
  private void ensureLeftPowerCalibrationIsMutable() {
    Internal.ProtobufList tmp = leftPowerCalibration_;
    if (!tmp.isModifiable()) {
      leftPowerCalibration_ =
          mutableCopy(tmp);
     }
  }
  private void setLeftPowerCalibration(
      int index, ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureLeftPowerCalibrationIsMutable();
    leftPowerCalibration_.set(index, value);
  }
  private void addLeftPowerCalibration(ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureLeftPowerCalibrationIsMutable();
    leftPowerCalibration_.add(value);
  }
  private void addLeftPowerCalibration(
      int index, ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureLeftPowerCalibrationIsMutable();
    leftPowerCalibration_.add(index, value);
  }
  private void addAllLeftPowerCalibration(
      Iterable<? extends ExerciseSamples$PbCalibrationValue> values) {
    ensureLeftPowerCalibrationIsMutable();
    Lists.addAll(
        values, leftPowerCalibration_);
  }
  private void clearLeftPowerCalibration() {
    leftPowerCalibration_ = emptyProtobufList();
  }
  private void removeLeftPowerCalibration(int index) {
    ensureLeftPowerCalibrationIsMutable();
    leftPowerCalibration_.remove(index);
  }

  public static final int RIGHT_POWER_CALIBRATION_FIELD_NUMBER = 27;
  private Internal.ProtobufList rightPowerCalibration_ = emptyProtobufList();
  public List<ExerciseSamples$PbCalibrationValue> getRightPowerCalibrationList() {
    return rightPowerCalibration_;
  }
  public List<? extends CalibrationValueOrBuilder>
      getRightPowerCalibrationOrBuilderList() {
    return rightPowerCalibration_;
  }
  public int getRightPowerCalibrationCount() {
    return rightPowerCalibration_.size();
  }
  public ExerciseSamples$PbCalibrationValue getRightPowerCalibration(int index) {
    return (ExerciseSamples$PbCalibrationValue) rightPowerCalibration_.get(index);
  }
  public CalibrationValueOrBuilder getRightPowerCalibrationOrBuilder(
      int index) {
    return (CalibrationValueOrBuilder) rightPowerCalibration_.get(index);
  }
  private void ensureRightPowerCalibrationIsMutable() {
    Internal.ProtobufList tmp = rightPowerCalibration_;
    if (!tmp.isModifiable()) {
      rightPowerCalibration_ =
          mutableCopy(tmp);
     }
  }
  private void setRightPowerCalibration(
      int index, ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureRightPowerCalibrationIsMutable();
    rightPowerCalibration_.set(index, value);
  }
  private void addRightPowerCalibration(ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureRightPowerCalibrationIsMutable();
    rightPowerCalibration_.add(value);
  }
  private void addRightPowerCalibration(
      int index, ExerciseSamples$PbCalibrationValue value) {
    value.getClass();
  ensureRightPowerCalibrationIsMutable();
    rightPowerCalibration_.add(index, value);
  }
  private void addAllRightPowerCalibration(
      Iterable<? extends ExerciseSamples$PbCalibrationValue> values) {
    ensureRightPowerCalibrationIsMutable();
    Lists.addAll(
        values, rightPowerCalibration_);
  }
  private void clearRightPowerCalibration() {
    rightPowerCalibration_ = emptyProtobufList();
  }
  private void removeRightPowerCalibration(int index) {
    ensureRightPowerCalibrationIsMutable();
    rightPowerCalibration_.remove(index);
  }

  public static final int RR_SAMPLES_FIELD_NUMBER = 28;
  private ExerciseRRSamples$PbExerciseRRIntervals rrSamples_;
  public boolean hasRrSamples() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  public ExerciseRRSamples$PbExerciseRRIntervals getRrSamples() {
    return rrSamples_ == null ? ExerciseRRSamples$PbExerciseRRIntervals.getDefaultInstance() : rrSamples_;
  }
  private void setRrSamples(ExerciseRRSamples$PbExerciseRRIntervals value) {
    value.getClass();
  rrSamples_ = value;
    bitField0_ |= 0x00000002;
  }
  private void mergeRrSamples(ExerciseRRSamples$PbExerciseRRIntervals value) {
    value.getClass();
  if (rrSamples_ != null &&
        rrSamples_ != ExerciseRRSamples$PbExerciseRRIntervals.getDefaultInstance()) {
      ExerciseRRSamples$PbExerciseRRIntervals.Builder builder = ExerciseRRSamples$PbExerciseRRIntervals.newBuilder(rrSamples_);
      builder.mergeFrom(value);
      rrSamples_ =
        (ExerciseRRSamples$PbExerciseRRIntervals) builder.buildPartial();
    } else {
      rrSamples_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearRrSamples() {  rrSamples_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int EXERCISE_INTERVALLED_SAMPLE_LIST_FIELD_NUMBER = 29;
  private Internal.ProtobufList exerciseIntervalledSampleList_ = emptyProtobufList();
  public List<ExerciseSamples$PbExerciseIntervalledSampleList> getExerciseIntervalledSampleListList() {
    return exerciseIntervalledSampleList_;
  }
  public List<? extends IntervalledSampleListOrBuilder>
      getExerciseIntervalledSampleListOrBuilderList() {
    return exerciseIntervalledSampleList_;
  }
  public int getExerciseIntervalledSampleListCount() {
    return exerciseIntervalledSampleList_.size();
  }
  public ExerciseSamples$PbExerciseIntervalledSampleList getExerciseIntervalledSampleList(int index) {
    return (ExerciseSamples$PbExerciseIntervalledSampleList) exerciseIntervalledSampleList_.get(index);
  }
  public IntervalledSampleListOrBuilder getExerciseIntervalledSampleListOrBuilder(
      int index) {
    return (IntervalledSampleListOrBuilder) exerciseIntervalledSampleList_.get(index);
  }
  private void ensureExerciseIntervalledSampleListIsMutable() {
    Internal.ProtobufList tmp = exerciseIntervalledSampleList_;
    if (!tmp.isModifiable()) {
      exerciseIntervalledSampleList_ =
          mutableCopy(tmp);
     }
  }
  private void setExerciseIntervalledSampleList(
      int index, ExerciseSamples$PbExerciseIntervalledSampleList value) {
    value.getClass();
  ensureExerciseIntervalledSampleListIsMutable();
    exerciseIntervalledSampleList_.set(index, value);
  }
  private void addExerciseIntervalledSampleList(ExerciseSamples$PbExerciseIntervalledSampleList value) {
    value.getClass();
  ensureExerciseIntervalledSampleListIsMutable();
    exerciseIntervalledSampleList_.add(value);
  }
  private void addExerciseIntervalledSampleList(
      int index, ExerciseSamples$PbExerciseIntervalledSampleList value) {
    value.getClass();
  ensureExerciseIntervalledSampleListIsMutable();
    exerciseIntervalledSampleList_.add(index, value);
  }
  private void addAllExerciseIntervalledSampleList(
      Iterable<? extends ExerciseSamples$PbExerciseIntervalledSampleList> values) {
    ensureExerciseIntervalledSampleListIsMutable();
    Lists.addAll(
        values, exerciseIntervalledSampleList_);
  }
  private void clearExerciseIntervalledSampleList() {
    exerciseIntervalledSampleList_ = emptyProtobufList();
  }
  private void removeExerciseIntervalledSampleList(int index) {
    ensureExerciseIntervalledSampleListIsMutable();
    exerciseIntervalledSampleList_.remove(index);
  }

  public static final int PAUSE_TIMES_FIELD_NUMBER = 30;
  private Internal.ProtobufList pauseTimes_ = emptyProtobufList();
  public List<Structures$PbPauseTime> getPauseTimesList() {
    return pauseTimes_;
  }
  public List<? extends TypedMarker>
      getPauseTimesOrBuilderList() {
    return pauseTimes_;
  }
  public int getPauseTimesCount() {
    return pauseTimes_.size();
  }
  public Structures$PbPauseTime getPauseTimes(int index) {
    return (Structures$PbPauseTime) pauseTimes_.get(index);
  }
  public TypedMarker getPauseTimesOrBuilder(
      int index) {
    return (TypedMarker) pauseTimes_.get(index);
  }
  private void ensurePauseTimesIsMutable() {
    Internal.ProtobufList tmp = pauseTimes_;
    if (!tmp.isModifiable()) {
      pauseTimes_ =
          mutableCopy(tmp);
     }
  }
  private void setPauseTimes(
      int index, Structures$PbPauseTime value) {
    value.getClass();
  ensurePauseTimesIsMutable();
    pauseTimes_.set(index, value);
  }
  private void addPauseTimes(Structures$PbPauseTime value) {
    value.getClass();
  ensurePauseTimesIsMutable();
    pauseTimes_.add(value);
  }
  private void addPauseTimes(
      int index, Structures$PbPauseTime value) {
    value.getClass();
  ensurePauseTimesIsMutable();
    pauseTimes_.add(index, value);
  }
  private void addAllPauseTimes(
      Iterable<? extends Structures$PbPauseTime> values) {
    ensurePauseTimesIsMutable();
    Lists.addAll(
        values, pauseTimes_);
  }
  private void clearPauseTimes() {
    pauseTimes_ = emptyProtobufList();
  }
  private void removePauseTimes(int index) {
    ensurePauseTimesIsMutable();
    pauseTimes_.remove(index);
  }

  public static final int BODY_TEMPERATURE_FIELD_NUMBER = 31;
  private Internal.FloatList bodyTemperature_ = emptyFloatList();
  public List<Float>
      getBodyTemperatureList() {
    return bodyTemperature_;
  }
  public int getBodyTemperatureCount() {
    return bodyTemperature_.size();
  }
  public float getBodyTemperature(int index) {
    return bodyTemperature_.getFloat(index);
  }
  private void ensureBodyTemperatureIsMutable() {
    Internal.FloatList tmp = bodyTemperature_;
    if (!tmp.isModifiable()) {
      bodyTemperature_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  private void setBodyTemperature(
      int index, float value) {
    ensureBodyTemperatureIsMutable();
    bodyTemperature_.setFloat(index, value);
  }
  private void addBodyTemperature(float value) {
    ensureBodyTemperatureIsMutable();
    bodyTemperature_.addFloat(value);
  }
  private void addAllBodyTemperature(
      Iterable<? extends Float> values) {
    ensureBodyTemperatureIsMutable();
    Lists.addAll(
        values, bodyTemperature_);
  }
  private void clearBodyTemperature() {
    bodyTemperature_ = emptyFloatList();
  }

  public static final int BODY_TEMPERATURE_OFFLINE_FIELD_NUMBER = 32;
  private Internal.ProtobufList bodyTemperatureOffline_ = emptyProtobufList();
  public List<Types$PbSensorOffline> getBodyTemperatureOfflineList() {
    return bodyTemperatureOffline_;
  }
  public List<? extends SensorOfflineOrBuilder>
      getBodyTemperatureOfflineOrBuilderList() {
    return bodyTemperatureOffline_;
  }
  public int getBodyTemperatureOfflineCount() {
    return bodyTemperatureOffline_.size();
  }
  public Types$PbSensorOffline getBodyTemperatureOffline(int index) {
    return (Types$PbSensorOffline) bodyTemperatureOffline_.get(index);
  }
  public SensorOfflineOrBuilder getBodyTemperatureOfflineOrBuilder(
      int index) {
    return (SensorOfflineOrBuilder) bodyTemperatureOffline_.get(index);
  }
  private void ensureBodyTemperatureOfflineIsMutable() {
    Internal.ProtobufList tmp = bodyTemperatureOffline_;
    if (!tmp.isModifiable()) {
      bodyTemperatureOffline_ =
          mutableCopy(tmp);
     }
  }
  private void setBodyTemperatureOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureBodyTemperatureOfflineIsMutable();
    bodyTemperatureOffline_.set(index, value);
  }
  private void addBodyTemperatureOffline(Types$PbSensorOffline value) {
    value.getClass();
  ensureBodyTemperatureOfflineIsMutable();
    bodyTemperatureOffline_.add(value);
  }
  private void addBodyTemperatureOffline(
      int index, Types$PbSensorOffline value) {
    value.getClass();
  ensureBodyTemperatureOfflineIsMutable();
    bodyTemperatureOffline_.add(index, value);
  }
  private void addAllBodyTemperatureOffline(
      Iterable<? extends Types$PbSensorOffline> values) {
    ensureBodyTemperatureOfflineIsMutable();
    Lists.addAll(
        values, bodyTemperatureOffline_);
  }
  private void clearBodyTemperatureOffline() {
    bodyTemperatureOffline_ = emptyProtobufList();
  }
  private void removeBodyTemperatureOffline(int index) {
    ensureBodyTemperatureOfflineIsMutable();
    bodyTemperatureOffline_.remove(index);
  }


  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ExerciseSamples$PbExerciseSamples prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ExerciseSamples$PbExerciseSamples.class, DEFAULT_INSTANCE);
  }

  public static ExerciseSamples$PbExerciseSamples getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ExerciseSamples$PbExerciseSamples parseDelimitedFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
  }

  public static ExerciseSamples$PbExerciseSamples parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensions) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensions);
  }

  public static ExerciseSamples$PbExerciseSamples parseFrom(ByteBuffer buffer) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
  }

  public static ExerciseSamples$PbExerciseSamples parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensions) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensions);
  }

  public static ExerciseSamples$PbExerciseSamples parseFrom(ByteString bytes) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static ExerciseSamples$PbExerciseSamples parseFrom(ByteString bytes, ExtensionRegistryLite extensions) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensions);
  }

  public static ExerciseSamples$PbExerciseSamples parseFrom(byte[] data) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ExerciseSamples$PbExerciseSamples parseFrom(byte[] data, ExtensionRegistryLite extensions) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensions);
  }

  public static ExerciseSamples$PbExerciseSamples parseFrom(InputStream stream) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
  }

  public static ExerciseSamples$PbExerciseSamples parseFrom(InputStream stream, ExtensionRegistryLite extensions) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensions);
  }

  public static ExerciseSamples$PbExerciseSamples parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ExerciseSamples$PbExerciseSamples parseFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensions);
  }

  // Runtime entry point: the method's ordinal selects the requested operation
  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2: {
        Object[] objects = {"bitField0_", "recordingInterval_", "heartRateSamples_", "heartRateOffline_",
            Types$PbSensorOffline.class, "cadenceSamples_", "cadenceOffline_",
            Types$PbSensorOffline.class, "altitudeSamples_", "altitudeCalibration_",
            ExerciseSamples$PbCalibrationValue.class, "temperatureSamples_", "speedSamples_",
            "speedOffline_", Types$PbSensorOffline.class, "distanceSamples_", "distanceOffline_",
            Types$PbSensorOffline.class, "strideLengthSamples_", "strideLengthOffline_",
            Types$PbSensorOffline.class, "strideCalibration_", ExerciseSamples$PbCalibrationValue.class,
            "forwardAcceleration_", "movingTypeSamples_", EnumVerifiers.ACTIVITY_TYPE, "altitudeOffline_",
            Types$PbSensorOffline.class, "temperatureOffline_", Types$PbSensorOffline.class,
            "forwardAccelerationOffline_", Types$PbSensorOffline.class, "movingTypeOffline_",
            Types$PbSensorOffline.class, "leftPedalPowerSamples_",
            ExerciseSamples$PbPowerMeasurements.class, "leftPedalPowerOffline_",
            Types$PbSensorOffline.class, "rightPedalPowerSamples_",
            ExerciseSamples$PbPowerMeasurements.class, "rightPedalPowerOffline_",
            Types$PbSensorOffline.class, "leftPowerCalibration_",
            ExerciseSamples$PbCalibrationValue.class, "rightPowerCalibration_",
            ExerciseSamples$PbCalibrationValue.class, "rrSamples_", "exerciseIntervalledSampleList_",
            ExerciseSamples$PbExerciseIntervalledSampleList.class, "pauseTimes_",
            Structures$PbPauseTime.class, "bodyTemperature_", "bodyTemperatureOffline_",
            Types$PbSensorOffline.class};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\u0001 \0\u0001\u0001  \0\u001e\u0015\u0001\u1509\0\u0002+\u0003\u041b\u0004+\u0005\u041b\u0006$\u0007\u041b\b$\t$\n\u041b\u000b$\f\u041b\r+\u000e\u041b\u000f\u041b\u0010\u0013\u0011\u001e\u0012\u041b\u0013\u041b\u0014\u041b\u0015\u041b\u0016\u041b\u0017\u041b\u0018\u041b\u0019\u041b\u001a\u041b\u001b\u041b\u001c\u1009\u0001\u001d\u041b\u001e\u041b\u001f\u0013 \u041b",
            objects);
      }
      case 3:
        return new ExerciseSamples$PbExerciseSamples();
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ExerciseSamples$PbExerciseSamples.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        Check.fail();
        return null;
    }
  }

    /** Builds and changes PbExerciseSamples messages. */
    public static final class Builder extends MessageBuilder<ExerciseSamples$PbExerciseSamples, Builder> implements MessageLiteOrBuilder {
        public Builder(ExerciseSamples$PbExerciseSamples defaultInstance) {
            super(defaultInstance);
        }

        public Builder setRecordingInterval(Types$PbDuration value) {
            copyOnWrite();
            instance.setRecordingInterval(value);
            return this;
        }

        public Builder addHeartRateSamples(int value) {
            copyOnWrite();
            instance.addHeartRateSamples(value);
            return this;
        }

        public Builder addCadenceSamples(int value) {
            copyOnWrite();
            instance.addCadenceSamples(value);
            return this;
        }

        public Builder addSpeedSamples(float value) {
            copyOnWrite();
            instance.addSpeedSamples(value);
            return this;
        }
    }
}
