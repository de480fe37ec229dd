package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.io.IOException;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ActivityType;
import unnamed.CalibrationValueOrBuilder;
import unnamed.Check;
import unnamed.FieldValidator;
import unnamed.IntervalledSampleListOrBuilder;
import unnamed.MessageBuilder;
import unnamed.PowerMeasurementsOrBuilder;
import unnamed.SampleSourceOrBuilder;
import unnamed.SampleType2;

public final class ExerciseSamples$PbExerciseIntervalledSampleList extends GeneratedMessageLite<ExerciseSamples$PbExerciseIntervalledSampleList, ExerciseSamples$PbExerciseIntervalledSampleList.Builder> implements IntervalledSampleListOrBuilder
{
   public static final int ACCELERATION_MAD_SAMPLES_FIELD_NUMBER = 20;
   public static final int ALTITUDE_CALIBRATION_FIELD_NUMBER = 11;
   public static final int ALTITUDE_SAMPLES_FIELD_NUMBER = 10;
   public static final int CADENCE_SAMPLES_FIELD_NUMBER = 5;
   private static final ExerciseSamples$PbExerciseIntervalledSampleList DEFAULT_INSTANCE;
   public static final int DISTANCE_SAMPLES_FIELD_NUMBER = 7;
   public static final int FORWARD_ACCELERATION_FIELD_NUMBER = 8;
   public static final int HEART_RATE_SAMPLES_FIELD_NUMBER = 4;
   public static final int LEFT_PEDAL_POWER_SAMPLES_FIELD_NUMBER = 15;
   public static final int LEFT_POWER_CALIBRATION_FIELD_NUMBER = 17;
   public static final int MOVING_TYPE_SAMPLES_FIELD_NUMBER = 9;
   private static volatile Parser PARSER;
   public static final int RECORDING_INTERVAL_MS_FIELD_NUMBER = 2;
   public static final int RIGHT_PEDAL_POWER_SAMPLES_FIELD_NUMBER = 16;
   public static final int RIGHT_POWER_CALIBRATION_FIELD_NUMBER = 18;
   public static final int RR_SAMPLES_FIELD_NUMBER = 19;
   public static final int SAMPLE_SOURCE_FIELD_NUMBER = 3;
   public static final int SAMPLE_TYPE_FIELD_NUMBER = 1;
   public static final int SPEED_SAMPLES_FIELD_NUMBER = 6;
   public static final int STRIDE_CALIBRATION_FIELD_NUMBER = 14;
   public static final int STRIDE_LENGTH_SAMPLES_FIELD_NUMBER = 13;
   public static final int TEMPERATURE_SAMPLES_FIELD_NUMBER = 12;
   private static final Internal.ListAdapter.Converter movingTypeSamples_converter_;
   private int altitudeSamplesMemoizedSerializedSize;
   private Internal.FloatList altitudeSamples_;
   private Internal.ProtobufList altitudeCalibration_;
   private Internal.FloatList accelerationMadSamples_;
   private int bitField0_;
   private int cadenceSamplesMemoizedSerializedSize;
   private Internal.IntList cadenceSamples_;
   private int distanceSamplesMemoizedSerializedSize;
   private Internal.FloatList distanceSamples_;
   private Internal.FloatList forwardAcceleration_;
   private int heartRateSamplesMemoizedSerializedSize;
   private Internal.IntList heartRateSamples_;
   private Internal.ProtobufList leftPedalPowerSamples_;
   private Internal.ProtobufList leftPowerCalibration_;
   private byte memoizedIsInitialized;
   private Internal.IntList movingTypeSamples_;
   private int recordingIntervalMs_;
   private Internal.ProtobufList rightPedalPowerSamples_;
   private Internal.ProtobufList rightPowerCalibration_;
   private ExerciseRRSamples$PbExerciseRRIntervals rrSamples_;
   private Internal.ProtobufList sampleSource_;
   private int sampleType_;
   private int speedSamplesMemoizedSerializedSize;
   private Internal.FloatList speedSamples_;
   private Internal.ProtobufList strideCalibration_;
   private int strideLengthSamplesMemoizedSerializedSize;
   private Internal.IntList strideLengthSamples_;
   private int temperatureSamplesMemoizedSerializedSize;
   private Internal.FloatList temperatureSamples_;
   
   static
   {
      movingTypeSamples_converter_ = new Internal.ListAdapter.Converter<Integer, ActivityType>() {
          @Override
          public ActivityType convert(Integer from) {
              ActivityType result = ActivityType.fromValue(from);
              return result == null ? ActivityType.WALKING : result;
          }
      };
      ExerciseSamples$PbExerciseIntervalledSampleList instance = new ExerciseSamples$PbExerciseIntervalledSampleList();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ExerciseSamples$PbExerciseIntervalledSampleList.class, instance);
   }
   
   private ExerciseSamples$PbExerciseIntervalledSampleList()
   {
      this.heartRateSamplesMemoizedSerializedSize = -1;
      this.cadenceSamplesMemoizedSerializedSize = -1;
      this.speedSamplesMemoizedSerializedSize = -1;
      this.distanceSamplesMemoizedSerializedSize = -1;
      this.altitudeSamplesMemoizedSerializedSize = -1;
      this.temperatureSamplesMemoizedSerializedSize = -1;
      this.strideLengthSamplesMemoizedSerializedSize = -1;
      this.memoizedIsInitialized = 2;
      this.sampleSource_ = emptyProtobufList();
      this.heartRateSamples_ = emptyIntList();
      this.cadenceSamples_ = emptyIntList();
      this.speedSamples_ = emptyFloatList();
      this.distanceSamples_ = emptyFloatList();
      this.forwardAcceleration_ = emptyFloatList();
      this.movingTypeSamples_ = emptyIntList();
      this.altitudeSamples_ = emptyFloatList();
      this.altitudeCalibration_ = emptyProtobufList();
      this.temperatureSamples_ = emptyFloatList();
      this.strideLengthSamples_ = emptyIntList();
      this.strideCalibration_ = emptyProtobufList();
      this.leftPedalPowerSamples_ = emptyProtobufList();
      this.rightPedalPowerSamples_ = emptyProtobufList();
      this.leftPowerCalibration_ = emptyProtobufList();
      this.rightPowerCalibration_ = emptyProtobufList();
      this.accelerationMadSamples_ = emptyFloatList();
   }
   
   private void addAccelerationMadSamples(float value)
   {
      this.ensureAccelerationMadSamplesIsMutable();
      this.accelerationMadSamples_.addFloat(value);
   }
   
   private void addAllAccelerationMadSamples(Iterable<? extends Float> values)
   {
      this.ensureAccelerationMadSamplesIsMutable();
      AbstractMessageLite.addAll(values, this.accelerationMadSamples_);
   }
   
   private void addAllAltitudeCalibration(Iterable<? extends ExerciseSamples$PbCalibrationValue> valueList)
   {
      this.ensureAltitudeCalibrationIsMutable();
      AbstractMessageLite.addAll(valueList, this.altitudeCalibration_);
   }
   
   private void addAllAltitudeSamples(Iterable<? extends Float> values)
   {
      this.ensureAltitudeSamplesIsMutable();
      AbstractMessageLite.addAll(values, this.altitudeSamples_);
   }
   
   private void addAllCadenceSamples(Iterable<? extends Integer> values)
   {
      this.ensureCadenceSamplesIsMutable();
      AbstractMessageLite.addAll(values, this.cadenceSamples_);
   }
   
   private void addAllDistanceSamples(Iterable<? extends Float> values)
   {
      this.ensureDistanceSamplesIsMutable();
      AbstractMessageLite.addAll(values, this.distanceSamples_);
   }
   
   private void addAllForwardAcceleration(Iterable<? extends Float> values)
   {
      this.ensureForwardAccelerationIsMutable();
      AbstractMessageLite.addAll(values, this.forwardAcceleration_);
   }
   
   private void addAllHeartRateSamples(Iterable<? extends Integer> values)
   {
      this.ensureHeartRateSamplesIsMutable();
      AbstractMessageLite.addAll(values, this.heartRateSamples_);
   }
   
   private void addAllLeftPedalPowerSamples(Iterable<? extends ExerciseSamples$PbPowerMeasurements> valueList)
   {
      this.ensureLeftPedalPowerSamplesIsMutable();
      AbstractMessageLite.addAll(valueList, this.leftPedalPowerSamples_);
   }
   
   private void addAllLeftPowerCalibration(Iterable<? extends ExerciseSamples$PbCalibrationValue> valueList)
   {
      this.ensureLeftPowerCalibrationIsMutable();
      AbstractMessageLite.addAll(valueList, this.leftPowerCalibration_);
   }
   
   private void addAllMovingTypeSamples(Iterable<? extends ActivityType> values)
   {
      this.ensureMovingTypeSamplesIsMutable();
      
      // Enum values are stored by their numeric value
      for (ActivityType activityType : values)
      {
         this.movingTypeSamples_.addInt(activityType.value);
      }
   }
   
   private void addAllRightPedalPowerSamples(Iterable<? extends ExerciseSamples$PbPowerMeasurements> valueList)
   {
      this.ensureRightPedalPowerSamplesIsMutable();
      AbstractMessageLite.addAll(valueList, this.rightPedalPowerSamples_);
   }
   
   private void addAllRightPowerCalibration(Iterable<? extends ExerciseSamples$PbCalibrationValue> valueList)
   {
      this.ensureRightPowerCalibrationIsMutable();
      AbstractMessageLite.addAll(valueList, this.rightPowerCalibration_);
   }
   
   private void addAllSampleSource(Iterable<? extends Types$PbSampleSource> valueList)
   {
      this.ensureSampleSourceIsMutable();
      AbstractMessageLite.addAll(valueList, this.sampleSource_);
   }
   
   private void addAllSpeedSamples(Iterable<? extends Float> values)
   {
      this.ensureSpeedSamplesIsMutable();
      AbstractMessageLite.addAll(values, this.speedSamples_);
   }
   
   private void addAllStrideCalibration(Iterable<? extends ExerciseSamples$PbCalibrationValue> valueList)
   {
      this.ensureStrideCalibrationIsMutable();
      AbstractMessageLite.addAll(valueList, this.strideCalibration_);
   }
   
   private void addAllStrideLengthSamples(Iterable<? extends Integer> values)
   {
      this.ensureStrideLengthSamplesIsMutable();
      AbstractMessageLite.addAll(values, this.strideLengthSamples_);
   }
   
   private void addAllTemperatureSamples(Iterable<? extends Float> values)
   {
      this.ensureTemperatureSamplesIsMutable();
      AbstractMessageLite.addAll(values, this.temperatureSamples_);
   }
   
   private void addAltitudeCalibration(ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureAltitudeCalibrationIsMutable();
      this.altitudeCalibration_.add(value);
   }
   
   private void addAltitudeSamples(float value)
   {
      this.ensureAltitudeSamplesIsMutable();
      this.altitudeSamples_.addFloat(value);
   }
   
   private void addCadenceSamples(int value)
   {
      this.ensureCadenceSamplesIsMutable();
      this.cadenceSamples_.addInt(value);
   }
   
   private void addDistanceSamples(float value)
   {
      this.ensureDistanceSamplesIsMutable();
      this.distanceSamples_.addFloat(value);
   }
   
   private void addForwardAcceleration(float value)
   {
      this.ensureForwardAccelerationIsMutable();
      this.forwardAcceleration_.addFloat(value);
   }
   
   private void addHeartRateSamples(int value)
   {
      this.ensureHeartRateSamplesIsMutable();
      this.heartRateSamples_.addInt(value);
   }
   
   private void addLeftPedalPowerSamples(ExerciseSamples$PbPowerMeasurements value)
   {
      value.getClass();
      this.ensureLeftPedalPowerSamplesIsMutable();
      this.leftPedalPowerSamples_.add(value);
   }
   
   private void addLeftPowerCalibration(ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureLeftPowerCalibrationIsMutable();
      this.leftPowerCalibration_.add(value);
   }
   
   private void addMovingTypeSamples(ActivityType value)
   {
      value.getClass();
      this.ensureMovingTypeSamplesIsMutable();
      this.movingTypeSamples_.addInt(value.value);
   }
   
   private void addRightPedalPowerSamples(ExerciseSamples$PbPowerMeasurements value)
   {
      value.getClass();
      this.ensureRightPedalPowerSamplesIsMutable();
      this.rightPedalPowerSamples_.add(value);
   }
   
   private void addRightPowerCalibration(ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureRightPowerCalibrationIsMutable();
      this.rightPowerCalibration_.add(value);
   }
   
   private void addSampleSource(Types$PbSampleSource value)
   {
      value.getClass();
      this.ensureSampleSourceIsMutable();
      this.sampleSource_.add(value);
   }
   
   private void addSpeedSamples(float value)
   {
      this.ensureSpeedSamplesIsMutable();
      this.speedSamples_.addFloat(value);
   }
   
   private void addStrideCalibration(ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureStrideCalibrationIsMutable();
      this.strideCalibration_.add(value);
   }
   
   private void addStrideLengthSamples(int value)
   {
      this.ensureStrideLengthSamplesIsMutable();
      this.strideLengthSamples_.addInt(value);
   }
   
   private void addTemperatureSamples(float value)
   {
      this.ensureTemperatureSamplesIsMutable();
      this.temperatureSamples_.addFloat(value);
   }
   
   private void clearAccelerationMadSamples()
   {
      this.accelerationMadSamples_ = emptyFloatList();
   }
   
   private void clearAltitudeCalibration()
   {
      this.altitudeCalibration_ = emptyProtobufList();
   }
   
   private void clearAltitudeSamples()
   {
      this.altitudeSamples_ = emptyFloatList();
   }
   
   private void clearCadenceSamples()
   {
      this.cadenceSamples_ = emptyIntList();
   }
   
   private void clearDistanceSamples()
   {
      this.distanceSamples_ = emptyFloatList();
   }
   
   private void clearForwardAcceleration()
   {
      this.forwardAcceleration_ = emptyFloatList();
   }
   
   private void clearHeartRateSamples()
   {
      this.heartRateSamples_ = emptyIntList();
   }
   
   private void clearLeftPedalPowerSamples()
   {
      this.leftPedalPowerSamples_ = emptyProtobufList();
   }
   
   private void clearLeftPowerCalibration()
   {
      this.leftPowerCalibration_ = emptyProtobufList();
   }
   
   private void clearMovingTypeSamples()
   {
      this.movingTypeSamples_ = emptyIntList();
   }
   
   private void clearRecordingIntervalMs()
   {
      this.bitField0_ &= -3;
      this.recordingIntervalMs_ = 0;
   }
   
   private void clearRightPedalPowerSamples()
   {
      this.rightPedalPowerSamples_ = emptyProtobufList();
   }
   
   private void clearRightPowerCalibration()
   {
      this.rightPowerCalibration_ = emptyProtobufList();
   }
   
   private void clearRrSamples()
   {
      this.rrSamples_ = null;
      this.bitField0_ &= -5;
   }
   
   private void clearSampleSource()
   {
      this.sampleSource_ = emptyProtobufList();
   }
   
   private void clearSampleType()
   {
      this.bitField0_ &= -2;
      this.sampleType_ = 0;
   }
   
   private void clearSpeedSamples()
   {
      this.speedSamples_ = emptyFloatList();
   }
   
   private void clearStrideCalibration()
   {
      this.strideCalibration_ = emptyProtobufList();
   }
   
   private void clearStrideLengthSamples()
   {
      this.strideLengthSamples_ = emptyIntList();
   }
   
   private void clearTemperatureSamples()
   {
      this.temperatureSamples_ = emptyFloatList();
   }
   
   private void ensureAccelerationMadSamplesIsMutable()
   {
      Internal.FloatList list = this.accelerationMadSamples_;
      if (!list.isModifiable())
      {
         this.accelerationMadSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureAltitudeCalibrationIsMutable()
   {
      Internal.ProtobufList list = this.altitudeCalibration_;
      if (!list.isModifiable())
      {
         this.altitudeCalibration_ = mutableCopy(list);
      }
      
   }
   
   private void ensureAltitudeSamplesIsMutable()
   {
      Internal.FloatList list = this.altitudeSamples_;
      if (!list.isModifiable())
      {
         this.altitudeSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureCadenceSamplesIsMutable()
   {
      Internal.IntList list = this.cadenceSamples_;
      if (!list.isModifiable())
      {
         this.cadenceSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureDistanceSamplesIsMutable()
   {
      Internal.FloatList list = this.distanceSamples_;
      if (!list.isModifiable())
      {
         this.distanceSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureForwardAccelerationIsMutable()
   {
      Internal.FloatList list = this.forwardAcceleration_;
      if (!list.isModifiable())
      {
         this.forwardAcceleration_ = mutableCopy(list);
      }
      
   }
   
   private void ensureHeartRateSamplesIsMutable()
   {
      Internal.IntList list = this.heartRateSamples_;
      if (!list.isModifiable())
      {
         this.heartRateSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureLeftPedalPowerSamplesIsMutable()
   {
      Internal.ProtobufList list = this.leftPedalPowerSamples_;
      if (!list.isModifiable())
      {
         this.leftPedalPowerSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureLeftPowerCalibrationIsMutable()
   {
      Internal.ProtobufList list = this.leftPowerCalibration_;
      if (!list.isModifiable())
      {
         this.leftPowerCalibration_ = mutableCopy(list);
      }
      
   }
   
   private void ensureMovingTypeSamplesIsMutable()
   {
      Internal.IntList list = this.movingTypeSamples_;
      if (!list.isModifiable())
      {
         this.movingTypeSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureRightPedalPowerSamplesIsMutable()
   {
      Internal.ProtobufList list = this.rightPedalPowerSamples_;
      if (!list.isModifiable())
      {
         this.rightPedalPowerSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureRightPowerCalibrationIsMutable()
   {
      Internal.ProtobufList list = this.rightPowerCalibration_;
      if (!list.isModifiable())
      {
         this.rightPowerCalibration_ = mutableCopy(list);
      }
      
   }
   
   private void ensureSampleSourceIsMutable()
   {
      Internal.ProtobufList list = this.sampleSource_;
      if (!list.isModifiable())
      {
         this.sampleSource_ = mutableCopy(list);
      }
      
   }
   
   private void ensureSpeedSamplesIsMutable()
   {
      Internal.FloatList list = this.speedSamples_;
      if (!list.isModifiable())
      {
         this.speedSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureStrideCalibrationIsMutable()
   {
      Internal.ProtobufList list = this.strideCalibration_;
      if (!list.isModifiable())
      {
         this.strideCalibration_ = mutableCopy(list);
      }
      
   }
   
   private void ensureStrideLengthSamplesIsMutable()
   {
      Internal.IntList list = this.strideLengthSamples_;
      if (!list.isModifiable())
      {
         this.strideLengthSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureTemperatureSamplesIsMutable()
   {
      Internal.FloatList list = this.temperatureSamples_;
      if (!list.isModifiable())
      {
         this.temperatureSamples_ = mutableCopy(list);
      }
      
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList getDefaultInstance()
   {
      return DEFAULT_INSTANCE;
   }
   
   private void mergeRrSamples(ExerciseRRSamples$PbExerciseRRIntervals value)
   {
      value.getClass();
      ExerciseRRSamples$PbExerciseRRIntervals current = this.rrSamples_;
      if (current != null && current != ExerciseRRSamples$PbExerciseRRIntervals.getDefaultInstance())
      {
         MessageBuilder builder = ExerciseRRSamples$PbExerciseRRIntervals.newBuilder(this.rrSamples_);
         builder.mergeFrom(value);
         this.rrSamples_ = (ExerciseRRSamples$PbExerciseRRIntervals)builder.buildPartial();
      }
      else
      {
         this.rrSamples_ = value;
      }
      
      this.bitField0_ |= 4;
   }
   
   public static Builder newBuilder()
   {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseDelimitedFrom(InputStream in) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseDelimitedFrom(DEFAULT_INSTANCE, in);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(ByteBuffer input) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, input);
   }
   
   public static Parser parser()
   {
      return DEFAULT_INSTANCE.getParserForType();
   }
   
   private void removeAltitudeCalibration(int index)
   {
      this.ensureAltitudeCalibrationIsMutable();
      this.altitudeCalibration_.remove(index);
   }
   
   private void removeLeftPedalPowerSamples(int index)
   {
      this.ensureLeftPedalPowerSamplesIsMutable();
      this.leftPedalPowerSamples_.remove(index);
   }
   
   private void removeLeftPowerCalibration(int index)
   {
      this.ensureLeftPowerCalibrationIsMutable();
      this.leftPowerCalibration_.remove(index);
   }
   
   private void removeRightPedalPowerSamples(int index)
   {
      this.ensureRightPedalPowerSamplesIsMutable();
      this.rightPedalPowerSamples_.remove(index);
   }
   
   private void removeRightPowerCalibration(int index)
   {
      this.ensureRightPowerCalibrationIsMutable();
      this.rightPowerCalibration_.remove(index);
   }
   
   private void removeSampleSource(int index)
   {
      this.ensureSampleSourceIsMutable();
      this.sampleSource_.remove(index);
   }
   
   private void removeStrideCalibration(int index)
   {
      this.ensureStrideCalibrationIsMutable();
      this.strideCalibration_.remove(index);
   }
   
   private void setAccelerationMadSamples(int index, float value)
   {
      this.ensureAccelerationMadSamplesIsMutable();
      this.accelerationMadSamples_.setFloat(index, value);
   }
   
   private void setAltitudeCalibration(int index, ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureAltitudeCalibrationIsMutable();
      this.altitudeCalibration_.set(index, value);
   }
   
   private void setAltitudeSamples(int index, float value)
   {
      this.ensureAltitudeSamplesIsMutable();
      this.altitudeSamples_.setFloat(index, value);
   }
   
   private void setCadenceSamples(int index, int value)
   {
      this.ensureCadenceSamplesIsMutable();
      this.cadenceSamples_.setInt(index, value);
   }
   
   private void setDistanceSamples(int index, float value)
   {
      this.ensureDistanceSamplesIsMutable();
      this.distanceSamples_.setFloat(index, value);
   }
   
   private void setForwardAcceleration(int index, float value)
   {
      this.ensureForwardAccelerationIsMutable();
      this.forwardAcceleration_.setFloat(index, value);
   }
   
   private void setHeartRateSamples(int index, int value)
   {
      this.ensureHeartRateSamplesIsMutable();
      this.heartRateSamples_.setInt(index, value);
   }
   
   private void setLeftPedalPowerSamples(int index, ExerciseSamples$PbPowerMeasurements value)
   {
      value.getClass();
      this.ensureLeftPedalPowerSamplesIsMutable();
      this.leftPedalPowerSamples_.set(index, value);
   }
   
   private void setLeftPowerCalibration(int index, ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureLeftPowerCalibrationIsMutable();
      this.leftPowerCalibration_.set(index, value);
   }
   
   private void setMovingTypeSamples(int index, ActivityType value)
   {
      value.getClass();
      this.ensureMovingTypeSamplesIsMutable();
      this.movingTypeSamples_.setInt(index, value.value);
   }
   
   private void setRecordingIntervalMs(int value)
   {
      this.bitField0_ |= 2;
      this.recordingIntervalMs_ = value;
   }
   
   private void setRightPedalPowerSamples(int index, ExerciseSamples$PbPowerMeasurements value)
   {
      value.getClass();
      this.ensureRightPedalPowerSamplesIsMutable();
      this.rightPedalPowerSamples_.set(index, value);
   }
   
   private void setRightPowerCalibration(int index, ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureRightPowerCalibrationIsMutable();
      this.rightPowerCalibration_.set(index, value);
   }
   
   private void setRrSamples(ExerciseRRSamples$PbExerciseRRIntervals value)
   {
      value.getClass();
      this.rrSamples_ = value;
      this.bitField0_ |= 4;
   }
   
   private void setSampleSource(int index, Types$PbSampleSource value)
   {
      value.getClass();
      this.ensureSampleSourceIsMutable();
      this.sampleSource_.set(index, value);
   }
   
   private void setSampleType(SampleType2 value)
   {
      this.sampleType_ = value.value;
      this.bitField0_ |= 1;
   }
   
   private void setSpeedSamples(int index, float value)
   {
      this.ensureSpeedSamplesIsMutable();
      this.speedSamples_.setFloat(index, value);
   }
   
   private void setStrideCalibration(int index, ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureStrideCalibrationIsMutable();
      this.strideCalibration_.set(index, value);
   }
   
   private void setStrideLengthSamples(int index, int value)
   {
      this.ensureStrideLengthSamplesIsMutable();
      this.strideLengthSamples_.setInt(index, value);
   }
   
   private void setTemperatureSamples(int index, float value)
   {
      this.ensureTemperatureSamplesIsMutable();
      this.temperatureSamples_.setFloat(index, value);
   }
   
   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
   {
      // Dispatches on the ordinal of the requested operation
      switch (method.ordinal())
      {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         {
            byte initialized;
            if (arg0 == null)
            {
               initialized = 0;
            }
            else
            {
               initialized = 1;
            }
            
            this.memoizedIsInitialized = initialized;
            return null;
         }
         case 2:
         {
            Object[] objects = new Object[]{"bitField0_", "sampleType_", FieldValidator.TYPE_22, "recordingIntervalMs_", "sampleSource_", Types$PbSampleSource.class, "heartRateSamples_", "cadenceSamples_", "speedSamples_", "distanceSamples_", "forwardAcceleration_", "movingTypeSamples_", FieldValidator.TYPE_16, "altitudeSamples_", "altitudeCalibration_", ExerciseSamples$PbCalibrationValue.class, "temperatureSamples_", "strideLengthSamples_", "strideCalibration_", ExerciseSamples$PbCalibrationValue.class, "leftPedalPowerSamples_", ExerciseSamples$PbPowerMeasurements.class, "rightPedalPowerSamples_", ExerciseSamples$PbPowerMeasurements.class, "leftPowerCalibration_", ExerciseSamples$PbCalibrationValue.class, "rightPowerCalibration_", ExerciseSamples$PbCalibrationValue.class, "rrSamples_", "accelerationMadSamples_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0014\u0000\u0001\u0001\u0014\u0014\u0000\u0011\b\u0001\u150c\u0000\u0002\u100b\u0001\u0003\u041b\u0004+\u0005+\u0006$\u0007$\b\u0013\t\u001e\n$\u000b\u041b\f$\r+\u000e\u041b\u000f\u041b\u0010\u041b\u0011\u041b\u0012\u041b\u0013\u1009\u0002\u0014\u0013", objects);
         }
         case 3:
            return new ExerciseSamples$PbExerciseIntervalledSampleList();
         case 4:
            return new Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
         {
            Parser parser = PARSER;
            if (parser == null)
            {
               synchronized (ExerciseSamples$PbExerciseIntervalledSampleList.class)
               {
                  parser = PARSER;
                  if (parser == null)
                  {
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
   
   public float getAccelerationMadSamples(int index)
   {
      return this.accelerationMadSamples_.getFloat(index);
   }
   
   public int getAccelerationMadSamplesCount()
   {
      return this.accelerationMadSamples_.size();
   }
   
   public List<Float> getAccelerationMadSamplesList()
   {
      return this.accelerationMadSamples_;
   }
   
   public ExerciseSamples$PbCalibrationValue getAltitudeCalibration(int index)
   {
      return (ExerciseSamples$PbCalibrationValue)this.altitudeCalibration_.get(index);
   }
   
   public int getAltitudeCalibrationCount()
   {
      return this.altitudeCalibration_.size();
   }
   
   public List<ExerciseSamples$PbCalibrationValue> getAltitudeCalibrationList()
   {
      return this.altitudeCalibration_;
   }
   
   public CalibrationValueOrBuilder getAltitudeCalibrationOrBuilder(int index)
   {
      return (CalibrationValueOrBuilder)this.altitudeCalibration_.get(index);
   }
   
   public List<? extends CalibrationValueOrBuilder> getAltitudeCalibrationOrBuilderList()
   {
      return this.altitudeCalibration_;
   }
   
   public float getAltitudeSamples(int index)
   {
      return this.altitudeSamples_.getFloat(index);
   }
   
   public int getAltitudeSamplesCount()
   {
      return this.altitudeSamples_.size();
   }
   
   public List<Float> getAltitudeSamplesList()
   {
      return this.altitudeSamples_;
   }
   
   public int getCadenceSamples(int index)
   {
      return this.cadenceSamples_.getInt(index);
   }
   
   public int getCadenceSamplesCount()
   {
      return this.cadenceSamples_.size();
   }
   
   public List<Integer> getCadenceSamplesList()
   {
      return this.cadenceSamples_;
   }
   
   public float getDistanceSamples(int index)
   {
      return this.distanceSamples_.getFloat(index);
   }
   
   public int getDistanceSamplesCount()
   {
      return this.distanceSamples_.size();
   }
   
   public List<Float> getDistanceSamplesList()
   {
      return this.distanceSamples_;
   }
   
   public float getForwardAcceleration(int index)
   {
      return this.forwardAcceleration_.getFloat(index);
   }
   
   public int getForwardAccelerationCount()
   {
      return this.forwardAcceleration_.size();
   }
   
   public List<Float> getForwardAccelerationList()
   {
      return this.forwardAcceleration_;
   }
   
   public int getHeartRateSamples(int index)
   {
      return this.heartRateSamples_.getInt(index);
   }
   
   public int getHeartRateSamplesCount()
   {
      return this.heartRateSamples_.size();
   }
   
   public List<Integer> getHeartRateSamplesList()
   {
      return this.heartRateSamples_;
   }
   
   public ExerciseSamples$PbPowerMeasurements getLeftPedalPowerSamples(int index)
   {
      return (ExerciseSamples$PbPowerMeasurements)this.leftPedalPowerSamples_.get(index);
   }
   
   public int getLeftPedalPowerSamplesCount()
   {
      return this.leftPedalPowerSamples_.size();
   }
   
   public List<ExerciseSamples$PbPowerMeasurements> getLeftPedalPowerSamplesList()
   {
      return this.leftPedalPowerSamples_;
   }
   
   public PowerMeasurementsOrBuilder getLeftPedalPowerSamplesOrBuilder(int index)
   {
      return (PowerMeasurementsOrBuilder)this.leftPedalPowerSamples_.get(index);
   }
   
   public List<? extends PowerMeasurementsOrBuilder> getLeftPedalPowerSamplesOrBuilderList()
   {
      return this.leftPedalPowerSamples_;
   }
   
   public ExerciseSamples$PbCalibrationValue getLeftPowerCalibration(int index)
   {
      return (ExerciseSamples$PbCalibrationValue)this.leftPowerCalibration_.get(index);
   }
   
   public int getLeftPowerCalibrationCount()
   {
      return this.leftPowerCalibration_.size();
   }
   
   public List<ExerciseSamples$PbCalibrationValue> getLeftPowerCalibrationList()
   {
      return this.leftPowerCalibration_;
   }
   
   public CalibrationValueOrBuilder getLeftPowerCalibrationOrBuilder(int index)
   {
      return (CalibrationValueOrBuilder)this.leftPowerCalibration_.get(index);
   }
   
   public List<? extends CalibrationValueOrBuilder> getLeftPowerCalibrationOrBuilderList()
   {
      return this.leftPowerCalibration_;
   }
   
   public ActivityType getMovingTypeSamples(int index)
   {
      ActivityType parsed = ActivityType.fromValue(this.movingTypeSamples_.getInt(index));
      ActivityType result = parsed;
      if (parsed == null)
      {
         result = ActivityType.WALKING;
      }
      
      return result;
   }
   
   public int getMovingTypeSamplesCount()
   {
      return this.movingTypeSamples_.size();
   }
   
   public List<ActivityType> getMovingTypeSamplesList()
   {
      return new Internal.ListAdapter(this.movingTypeSamples_, movingTypeSamples_converter_);
   }
   
   public int getRecordingIntervalMs()
   {
      return this.recordingIntervalMs_;
   }
   
   public ExerciseSamples$PbPowerMeasurements getRightPedalPowerSamples(int index)
   {
      return (ExerciseSamples$PbPowerMeasurements)this.rightPedalPowerSamples_.get(index);
   }
   
   public int getRightPedalPowerSamplesCount()
   {
      return this.rightPedalPowerSamples_.size();
   }
   
   public List<ExerciseSamples$PbPowerMeasurements> getRightPedalPowerSamplesList()
   {
      return this.rightPedalPowerSamples_;
   }
   
   public PowerMeasurementsOrBuilder getRightPedalPowerSamplesOrBuilder(int index)
   {
      return (PowerMeasurementsOrBuilder)this.rightPedalPowerSamples_.get(index);
   }
   
   public List<? extends PowerMeasurementsOrBuilder> getRightPedalPowerSamplesOrBuilderList()
   {
      return this.rightPedalPowerSamples_;
   }
   
   public ExerciseSamples$PbCalibrationValue getRightPowerCalibration(int index)
   {
      return (ExerciseSamples$PbCalibrationValue)this.rightPowerCalibration_.get(index);
   }
   
   public int getRightPowerCalibrationCount()
   {
      return this.rightPowerCalibration_.size();
   }
   
   public List<ExerciseSamples$PbCalibrationValue> getRightPowerCalibrationList()
   {
      return this.rightPowerCalibration_;
   }
   
   public CalibrationValueOrBuilder getRightPowerCalibrationOrBuilder(int index)
   {
      return (CalibrationValueOrBuilder)this.rightPowerCalibration_.get(index);
   }
   
   public List<? extends CalibrationValueOrBuilder> getRightPowerCalibrationOrBuilderList()
   {
      return this.rightPowerCalibration_;
   }
   
   public ExerciseRRSamples$PbExerciseRRIntervals getRrSamples()
   {
      ExerciseRRSamples$PbExerciseRRIntervals current = this.rrSamples_;
      ExerciseRRSamples$PbExerciseRRIntervals result = current;
      if (current == null)
      {
         result = ExerciseRRSamples$PbExerciseRRIntervals.getDefaultInstance();
      }
      
      return result;
   }
   
   public Types$PbSampleSource getSampleSource(int index)
   {
      return (Types$PbSampleSource)this.sampleSource_.get(index);
   }
   
   public int getSampleSourceCount()
   {
      return this.sampleSource_.size();
   }
   
   public List<Types$PbSampleSource> getSampleSourceList()
   {
      return this.sampleSource_;
   }
   
   public SampleSourceOrBuilder getSampleSourceOrBuilder(int index)
   {
      return (SampleSourceOrBuilder)this.sampleSource_.get(index);
   }
   
   public List<? extends SampleSourceOrBuilder> getSampleSourceOrBuilderList()
   {
      return this.sampleSource_;
   }
   
   public SampleType2 getSampleType()
   {
      SampleType2 parsed = SampleType2.fromValue(this.sampleType_);
      SampleType2 result = parsed;
      if (parsed == null)
      {
         result = SampleType2.SAMPLE_TYPE_UNDEFINED;
      }
      
      return result;
   }
   
   public float getSpeedSamples(int index)
   {
      return this.speedSamples_.getFloat(index);
   }
   
   public int getSpeedSamplesCount()
   {
      return this.speedSamples_.size();
   }
   
   public List<Float> getSpeedSamplesList()
   {
      return this.speedSamples_;
   }
   
   public ExerciseSamples$PbCalibrationValue getStrideCalibration(int index)
   {
      return (ExerciseSamples$PbCalibrationValue)this.strideCalibration_.get(index);
   }
   
   public int getStrideCalibrationCount()
   {
      return this.strideCalibration_.size();
   }
   
   public List<ExerciseSamples$PbCalibrationValue> getStrideCalibrationList()
   {
      return this.strideCalibration_;
   }
   
   public CalibrationValueOrBuilder getStrideCalibrationOrBuilder(int index)
   {
      return (CalibrationValueOrBuilder)this.strideCalibration_.get(index);
   }
   
   public List<? extends CalibrationValueOrBuilder> getStrideCalibrationOrBuilderList()
   {
      return this.strideCalibration_;
   }
   
   public int getStrideLengthSamples(int index)
   {
      return this.strideLengthSamples_.getInt(index);
   }
   
   public int getStrideLengthSamplesCount()
   {
      return this.strideLengthSamples_.size();
   }
   
   public List<Integer> getStrideLengthSamplesList()
   {
      return this.strideLengthSamples_;
   }
   
   public float getTemperatureSamples(int index)
   {
      return this.temperatureSamples_.getFloat(index);
   }
   
   public int getTemperatureSamplesCount()
   {
      return this.temperatureSamples_.size();
   }
   
   public List<Float> getTemperatureSamplesList()
   {
      return this.temperatureSamples_;
   }
   
   public boolean hasRecordingIntervalMs()
   {
      boolean present = true;
      if ((this.bitField0_ & 2) == 0)
      {
         present = false;
      }
      
      return present;
   }
   
   public boolean hasRrSamples()
   {
      boolean present = true;
      if ((this.bitField0_ & 4) == 0)
      {
         present = false;
      }
      
      return present;
   }
   
   public boolean hasSampleType()
   {
      boolean present = true;
      if ((this.bitField0_ & 1) == 0)
      {
         present = false;
      }
      
      return present;
   }
   
   public static Builder newBuilder(ExerciseSamples$PbExerciseIntervalledSampleList prototype)
   {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(ByteBuffer input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(CodedInputStream input) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, input);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   
   private void addAltitudeCalibration(int index, ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureAltitudeCalibrationIsMutable();
      this.altitudeCalibration_.add(index, value);
   }
   
   private void addLeftPedalPowerSamples(int index, ExerciseSamples$PbPowerMeasurements value)
   {
      value.getClass();
      this.ensureLeftPedalPowerSamplesIsMutable();
      this.leftPedalPowerSamples_.add(index, value);
   }
   
   private void addLeftPowerCalibration(int index, ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureLeftPowerCalibrationIsMutable();
      this.leftPowerCalibration_.add(index, value);
   }
   
   private void addRightPedalPowerSamples(int index, ExerciseSamples$PbPowerMeasurements value)
   {
      value.getClass();
      this.ensureRightPedalPowerSamplesIsMutable();
      this.rightPedalPowerSamples_.add(index, value);
   }
   
   private void addRightPowerCalibration(int index, ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureRightPowerCalibrationIsMutable();
      this.rightPowerCalibration_.add(index, value);
   }
   
   private void addSampleSource(int index, Types$PbSampleSource value)
   {
      value.getClass();
      this.ensureSampleSourceIsMutable();
      this.sampleSource_.add(index, value);
   }
   
   private void addStrideCalibration(int index, ExerciseSamples$PbCalibrationValue value)
   {
      value.getClass();
      this.ensureStrideCalibrationIsMutable();
      this.strideCalibration_.add(index, value);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(byte[] data) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, data);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(InputStream input) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, input);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(ByteString data) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, data);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

    /** Builds and changes PbExerciseIntervalledSampleList messages. */
    public static final class Builder extends MessageBuilder<ExerciseSamples$PbExerciseIntervalledSampleList, Builder> {
        public Builder(ExerciseSamples$PbExerciseIntervalledSampleList defaultInstance) {
            super(defaultInstance);
        }
    }
}
