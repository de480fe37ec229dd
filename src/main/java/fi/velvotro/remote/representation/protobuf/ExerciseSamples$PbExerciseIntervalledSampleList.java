package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ActivityType;
import unnamed.CalibrationValueOrBuilder;
import unnamed.ConverterFactory;
import unnamed.ExerciseSamplesBuilder;
import unnamed.FieldValidator;
import unnamed.Logger2;
import unnamed.MessageBuilder;
import unnamed.PowerMeasurementsOrBuilder;
import unnamed.ProtoMessage2;
import unnamed.SampleSourceOrBuilder;
import unnamed.SampleType2;
import unnamed.b1;
import unnamed.h21;
import unnamed.i21;
import unnamed.j21;
import unnamed.jp0;
import unnamed.k21;
import unnamed.n21;
import unnamed.np0;
import unnamed.pt;
import unnamed.q11;
import unnamed.sp1;
import unnamed.t0;
import unnamed.uo;
import unnamed.ve0;
import unnamed.zh0;

public final class ExerciseSamples$PbExerciseIntervalledSampleList extends GeneratedMessageLite implements ProtoMessage2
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
   private static volatile sp1 PARSER;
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
   private static final j21 movingTypeSamples_converter_;
   private int altitudeSamplesMemoizedSerializedSize;
   private h21 altitudeSamples_;
   private n21 altitudeCalibration_;
   private h21 accelerationMadSamples_;
   private int bitField0_;
   private int cadenceSamplesMemoizedSerializedSize;
   private i21 cadenceSamples_;
   private int distanceSamplesMemoizedSerializedSize;
   private h21 distanceSamples_;
   private h21 forwardAcceleration_;
   private int heartRateSamplesMemoizedSerializedSize;
   private i21 heartRateSamples_;
   private n21 leftPedalPowerSamples_;
   private n21 leftPowerCalibration_;
   private byte memoizedIsInitialized;
   private i21 movingTypeSamples_;
   private int recordingIntervalMs_;
   private n21 rightPedalPowerSamples_;
   private n21 rightPowerCalibration_;
   private ExerciseRRSamples$PbExerciseRRIntervals rrSamples_;
   private n21 sampleSource_;
   private int sampleType_;
   private int speedSamplesMemoizedSerializedSize;
   private h21 speedSamples_;
   private n21 strideCalibration_;
   private int strideLengthSamplesMemoizedSerializedSize;
   private i21 strideLengthSamples_;
   private int temperatureSamplesMemoizedSerializedSize;
   private h21 temperatureSamples_;
   
   static
   {
      movingTypeSamples_converter_ = new ConverterFactory(26);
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
      ((zh0)this.accelerationMadSamples_).g(value);
   }
   
   private void addAllAccelerationMadSamples(Iterable<? extends Float> values)
   {
      this.ensureAccelerationMadSamplesIsMutable();
      t0.addAll(values, this.accelerationMadSamples_);
   }
   
   private void addAllAltitudeCalibration(Iterable<? extends ExerciseSamples$PbCalibrationValue> valueList)
   {
      this.ensureAltitudeCalibrationIsMutable();
      t0.addAll(valueList, this.altitudeCalibration_);
   }
   
   private void addAllAltitudeSamples(Iterable<? extends Float> values)
   {
      this.ensureAltitudeSamplesIsMutable();
      t0.addAll(values, this.altitudeSamples_);
   }
   
   private void addAllCadenceSamples(Iterable<? extends Integer> values)
   {
      this.ensureCadenceSamplesIsMutable();
      t0.addAll(values, this.cadenceSamples_);
   }
   
   private void addAllDistanceSamples(Iterable<? extends Float> values)
   {
      this.ensureDistanceSamplesIsMutable();
      t0.addAll(values, this.distanceSamples_);
   }
   
   private void addAllForwardAcceleration(Iterable<? extends Float> values)
   {
      this.ensureForwardAccelerationIsMutable();
      t0.addAll(values, this.forwardAcceleration_);
   }
   
   private void addAllHeartRateSamples(Iterable<? extends Integer> values)
   {
      this.ensureHeartRateSamplesIsMutable();
      t0.addAll(values, this.heartRateSamples_);
   }
   
   private void addAllLeftPedalPowerSamples(Iterable<? extends ExerciseSamples$PbPowerMeasurements> valueList)
   {
      this.ensureLeftPedalPowerSamplesIsMutable();
      t0.addAll(valueList, this.leftPedalPowerSamples_);
   }
   
   private void addAllLeftPowerCalibration(Iterable<? extends ExerciseSamples$PbCalibrationValue> valueList)
   {
      this.ensureLeftPowerCalibrationIsMutable();
      t0.addAll(valueList, this.leftPowerCalibration_);
   }
   
   private void addAllMovingTypeSamples(Iterable<? extends ActivityType> values)
   {
      this.ensureMovingTypeSamplesIsMutable();
      
      // Enum values are stored by their numeric value
      for (ActivityType activityType : values)
      {
         ((q11)this.movingTypeSamples_).g(activityType.value);
      }
   }
   
   private void addAllRightPedalPowerSamples(Iterable<? extends ExerciseSamples$PbPowerMeasurements> valueList)
   {
      this.ensureRightPedalPowerSamplesIsMutable();
      t0.addAll(valueList, this.rightPedalPowerSamples_);
   }
   
   private void addAllRightPowerCalibration(Iterable<? extends ExerciseSamples$PbCalibrationValue> valueList)
   {
      this.ensureRightPowerCalibrationIsMutable();
      t0.addAll(valueList, this.rightPowerCalibration_);
   }
   
   private void addAllSampleSource(Iterable<? extends Types$PbSampleSource> valueList)
   {
      this.ensureSampleSourceIsMutable();
      t0.addAll(valueList, this.sampleSource_);
   }
   
   private void addAllSpeedSamples(Iterable<? extends Float> values)
   {
      this.ensureSpeedSamplesIsMutable();
      t0.addAll(values, this.speedSamples_);
   }
   
   private void addAllStrideCalibration(Iterable<? extends ExerciseSamples$PbCalibrationValue> valueList)
   {
      this.ensureStrideCalibrationIsMutable();
      t0.addAll(valueList, this.strideCalibration_);
   }
   
   private void addAllStrideLengthSamples(Iterable<? extends Integer> values)
   {
      this.ensureStrideLengthSamplesIsMutable();
      t0.addAll(values, this.strideLengthSamples_);
   }
   
   private void addAllTemperatureSamples(Iterable<? extends Float> values)
   {
      this.ensureTemperatureSamplesIsMutable();
      t0.addAll(values, this.temperatureSamples_);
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
      ((zh0)this.altitudeSamples_).g(value);
   }
   
   private void addCadenceSamples(int value)
   {
      this.ensureCadenceSamplesIsMutable();
      ((q11)this.cadenceSamples_).g(value);
   }
   
   private void addDistanceSamples(float value)
   {
      this.ensureDistanceSamplesIsMutable();
      ((zh0)this.distanceSamples_).g(value);
   }
   
   private void addForwardAcceleration(float value)
   {
      this.ensureForwardAccelerationIsMutable();
      ((zh0)this.forwardAcceleration_).g(value);
   }
   
   private void addHeartRateSamples(int value)
   {
      this.ensureHeartRateSamplesIsMutable();
      ((q11)this.heartRateSamples_).g(value);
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
      ((q11)this.movingTypeSamples_).g(value.value);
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
      ((zh0)this.speedSamples_).g(value);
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
      ((q11)this.strideLengthSamples_).g(value);
   }
   
   private void addTemperatureSamples(float value)
   {
      this.ensureTemperatureSamplesIsMutable();
      ((zh0)this.temperatureSamples_).g(value);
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
      h21 list = this.accelerationMadSamples_;
      if (!((b1)list).j)
      {
         this.accelerationMadSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureAltitudeCalibrationIsMutable()
   {
      n21 list = this.altitudeCalibration_;
      if (!((b1)list).j)
      {
         this.altitudeCalibration_ = mutableCopy(list);
      }
      
   }
   
   private void ensureAltitudeSamplesIsMutable()
   {
      h21 list = this.altitudeSamples_;
      if (!((b1)list).j)
      {
         this.altitudeSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureCadenceSamplesIsMutable()
   {
      i21 list = this.cadenceSamples_;
      if (!((b1)list).j)
      {
         this.cadenceSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureDistanceSamplesIsMutable()
   {
      h21 list = this.distanceSamples_;
      if (!((b1)list).j)
      {
         this.distanceSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureForwardAccelerationIsMutable()
   {
      h21 list = this.forwardAcceleration_;
      if (!((b1)list).j)
      {
         this.forwardAcceleration_ = mutableCopy(list);
      }
      
   }
   
   private void ensureHeartRateSamplesIsMutable()
   {
      i21 list = this.heartRateSamples_;
      if (!((b1)list).j)
      {
         this.heartRateSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureLeftPedalPowerSamplesIsMutable()
   {
      n21 list = this.leftPedalPowerSamples_;
      if (!((b1)list).j)
      {
         this.leftPedalPowerSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureLeftPowerCalibrationIsMutable()
   {
      n21 list = this.leftPowerCalibration_;
      if (!((b1)list).j)
      {
         this.leftPowerCalibration_ = mutableCopy(list);
      }
      
   }
   
   private void ensureMovingTypeSamplesIsMutable()
   {
      i21 list = this.movingTypeSamples_;
      if (!((b1)list).j)
      {
         this.movingTypeSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureRightPedalPowerSamplesIsMutable()
   {
      n21 list = this.rightPedalPowerSamples_;
      if (!((b1)list).j)
      {
         this.rightPedalPowerSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureRightPowerCalibrationIsMutable()
   {
      n21 list = this.rightPowerCalibration_;
      if (!((b1)list).j)
      {
         this.rightPowerCalibration_ = mutableCopy(list);
      }
      
   }
   
   private void ensureSampleSourceIsMutable()
   {
      n21 list = this.sampleSource_;
      if (!((b1)list).j)
      {
         this.sampleSource_ = mutableCopy(list);
      }
      
   }
   
   private void ensureSpeedSamplesIsMutable()
   {
      h21 list = this.speedSamples_;
      if (!((b1)list).j)
      {
         this.speedSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureStrideCalibrationIsMutable()
   {
      n21 list = this.strideCalibration_;
      if (!((b1)list).j)
      {
         this.strideCalibration_ = mutableCopy(list);
      }
      
   }
   
   private void ensureStrideLengthSamplesIsMutable()
   {
      i21 list = this.strideLengthSamples_;
      if (!((b1)list).j)
      {
         this.strideLengthSamples_ = mutableCopy(list);
      }
      
   }
   
   private void ensureTemperatureSamplesIsMutable()
   {
      h21 list = this.temperatureSamples_;
      if (!((b1)list).j)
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
         builder.k(value);
         this.rrSamples_ = (ExerciseRRSamples$PbExerciseRRIntervals)builder.a();
      }
      else
      {
         this.rrSamples_ = value;
      }
      
      this.bitField0_ |= 4;
   }
   
   public static ExerciseSamplesBuilder newBuilder()
   {
      return (ExerciseSamplesBuilder)DEFAULT_INSTANCE.createBuilder();
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseDelimitedFrom(InputStream in)
   {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseDelimitedFrom(DEFAULT_INSTANCE, in);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(ByteBuffer input)
   {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, input);
   }
   
   public static sp1 parser()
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
      ((zh0)this.accelerationMadSamples_).j(value, index);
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
      ((zh0)this.altitudeSamples_).j(value, index);
   }
   
   private void setCadenceSamples(int index, int value)
   {
      this.ensureCadenceSamplesIsMutable();
      ((q11)this.cadenceSamples_).j(index, value);
   }
   
   private void setDistanceSamples(int index, float value)
   {
      this.ensureDistanceSamplesIsMutable();
      ((zh0)this.distanceSamples_).j(value, index);
   }
   
   private void setForwardAcceleration(int index, float value)
   {
      this.ensureForwardAccelerationIsMutable();
      ((zh0)this.forwardAcceleration_).j(value, index);
   }
   
   private void setHeartRateSamples(int index, int value)
   {
      this.ensureHeartRateSamplesIsMutable();
      ((q11)this.heartRateSamples_).j(index, value);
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
      ((q11)this.movingTypeSamples_).j(index, value.value);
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
      ((zh0)this.speedSamples_).j(value, index);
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
      ((q11)this.strideLengthSamples_).j(index, value);
   }
   
   private void setTemperatureSamples(int index, float value)
   {
      this.ensureTemperatureSamplesIsMutable();
      ((zh0)this.temperatureSamples_).j(value, index);
   }
   
   @Override
   public final Object dynamicMethod(np0 method, Object firstArgument, Object secondArgument)
   {
      // Dispatches on the ordinal of the requested operation
      switch (method.ordinal())
      {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
         {
            byte initialized;
            if (firstArgument == null)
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
            return new ExerciseSamplesBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
         {
            sp1 parser = PARSER;
            if (parser == null)
            {
               synchronized (ExerciseSamples$PbExerciseIntervalledSampleList.class)
               {
                  parser = PARSER;
                  if (parser == null)
                  {
                     parser = new jp0();
                     PARSER = parser;
                  }
               }
            }
            
            return parser;
         }
         default:
            Logger2.unreachable();
            return null;
      }
   }
   
   public float getAccelerationMadSamples(int index)
   {
      return ((zh0)this.accelerationMadSamples_).i(index);
   }
   
   public int getAccelerationMadSamplesCount()
   {
      return ((zh0)this.accelerationMadSamples_).size();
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
      return ((zh0)this.altitudeSamples_).i(index);
   }
   
   public int getAltitudeSamplesCount()
   {
      return ((zh0)this.altitudeSamples_).size();
   }
   
   public List<Float> getAltitudeSamplesList()
   {
      return this.altitudeSamples_;
   }
   
   public int getCadenceSamples(int index)
   {
      return ((q11)this.cadenceSamples_).i(index);
   }
   
   public int getCadenceSamplesCount()
   {
      return ((q11)this.cadenceSamples_).size();
   }
   
   public List<Integer> getCadenceSamplesList()
   {
      return this.cadenceSamples_;
   }
   
   public float getDistanceSamples(int index)
   {
      return ((zh0)this.distanceSamples_).i(index);
   }
   
   public int getDistanceSamplesCount()
   {
      return ((zh0)this.distanceSamples_).size();
   }
   
   public List<Float> getDistanceSamplesList()
   {
      return this.distanceSamples_;
   }
   
   public float getForwardAcceleration(int index)
   {
      return ((zh0)this.forwardAcceleration_).i(index);
   }
   
   public int getForwardAccelerationCount()
   {
      return ((zh0)this.forwardAcceleration_).size();
   }
   
   public List<Float> getForwardAccelerationList()
   {
      return this.forwardAcceleration_;
   }
   
   public int getHeartRateSamples(int index)
   {
      return ((q11)this.heartRateSamples_).i(index);
   }
   
   public int getHeartRateSamplesCount()
   {
      return ((q11)this.heartRateSamples_).size();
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
      ActivityType parsed = ActivityType.fromValue(((q11)this.movingTypeSamples_).i(index));
      ActivityType result = parsed;
      if (parsed == null)
      {
         result = ActivityType.WALKING;
      }
      
      return result;
   }
   
   public int getMovingTypeSamplesCount()
   {
      return ((q11)this.movingTypeSamples_).size();
   }
   
   public List<ActivityType> getMovingTypeSamplesList()
   {
      return new k21(this.movingTypeSamples_, movingTypeSamples_converter_);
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
      return ((zh0)this.speedSamples_).i(index);
   }
   
   public int getSpeedSamplesCount()
   {
      return ((zh0)this.speedSamples_).size();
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
      return ((q11)this.strideLengthSamples_).i(index);
   }
   
   public int getStrideLengthSamplesCount()
   {
      return ((q11)this.strideLengthSamples_).size();
   }
   
   public List<Integer> getStrideLengthSamplesList()
   {
      return this.strideLengthSamples_;
   }
   
   public float getTemperatureSamples(int index)
   {
      return ((zh0)this.temperatureSamples_).i(index);
   }
   
   public int getTemperatureSamplesCount()
   {
      return ((zh0)this.temperatureSamples_).size();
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
   
   public static ExerciseSamplesBuilder newBuilder(ExerciseSamples$PbExerciseIntervalledSampleList prototype)
   {
      return (ExerciseSamplesBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseDelimitedFrom(InputStream in, ve0 extensionRegistry)
   {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(ByteBuffer input, ve0 extensionRegistry)
   {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(uo input)
   {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, input);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(uo input, ve0 extensionRegistry)
   {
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
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(byte[] data)
   {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, data);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(byte[] data, ve0 extensionRegistry)
   {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(InputStream input)
   {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, input);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(InputStream input, ve0 extensionRegistry)
   {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(pt data)
   {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, data);
   }
   
   public static ExerciseSamples$PbExerciseIntervalledSampleList parseFrom(pt data, ve0 extensionRegistry)
   {
      return (ExerciseSamples$PbExerciseIntervalledSampleList)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
}
