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
import unnamed.EnumVerifiers;
import unnamed.ExerciseSamples2$PbExerciseIntervalledSample2ListOrBuilder;
import unnamed.ExerciseSamples2$PbExerciseSamplesSyncPointOrBuilder;
import unnamed.SampleSourceOrBuilder;
import unnamed.SampleType2;
import unnamed.Check;
import unnamed.MessageBuilder;

public final class ExerciseSamples2$PbExerciseIntervalledSample2List extends GeneratedMessageLite<ExerciseSamples2$PbExerciseIntervalledSample2List, ExerciseSamples2$PbExerciseIntervalledSample2List.Builder> implements ExerciseSamples2$PbExerciseIntervalledSample2ListOrBuilder
{
	public static final int ACCELERATION_MAD_SAMPLES_FIELD_NUMBER=11;
	public static final int CADENCE_SAMPLES_FIELD_NUMBER=6;
	private static final ExerciseSamples2$PbExerciseIntervalledSample2List DEFAULT_INSTANCE;
	public static final int DISTANCE_SAMPLES_FIELD_NUMBER=8;
	public static final int FORWARD_ACCELERATION_SAMPLES_FIELD_NUMBER=9;
	public static final int HEART_RATE_SAMPLES_FIELD_NUMBER=5;
	public static final int MOVING_TYPE_SAMPLES_FIELD_NUMBER=10;
	private static volatile Parser PARSER;
	public static final int RECORDING_INTERVAL_MS_FIELD_NUMBER=2;
	public static final int SAMPLE_SOURCE_FIELD_NUMBER=4;
	public static final int SAMPLE_TYPE_FIELD_NUMBER=1;
	public static final int SPEED_SAMPLES_FIELD_NUMBER=7;
	public static final int SYNC_POINT_FIELD_NUMBER=3;
	private static final Internal.ListAdapter.Converter movingTypeSamples_converter_=new Internal.ListAdapter.Converter<Integer, ActivityType>() {
	    @Override
	    public ActivityType convert(Integer from) {
	        ActivityType result = ActivityType.fromValue(from);
	        return result == null ? ActivityType.WALKING : result;
	    }
	};
	private int accelerationMadSamplesMemoizedSerializedSize=-1;
	private Internal.IntList accelerationMadSamples_;
	private int bitField0_;
	private int cadenceSamplesMemoizedSerializedSize=-1;
	private Internal.IntList cadenceSamples_;
	private int distanceSamplesMemoizedSerializedSize=-1;
	private Internal.IntList distanceSamples_;
	private int forwardAccelerationSamplesMemoizedSerializedSize=-1;
	private Internal.IntList forwardAccelerationSamples_;
	private int heartRateSamplesMemoizedSerializedSize=-1;
	private Internal.IntList heartRateSamples_;
	private byte memoizedIsInitialized=2;
	private Internal.IntList movingTypeSamples_;
	private int recordingIntervalMs_;
	private Internal.ProtobufList sampleSource_;
	private int sampleType_;
	private int speedSamplesMemoizedSerializedSize=-1;
	private Internal.IntList speedSamples_;
	private Internal.ProtobufList syncPoint_;
	
	static
	{
		ExerciseSamples2$PbExerciseIntervalledSample2List r0=new ExerciseSamples2$PbExerciseIntervalledSample2List();
		DEFAULT_INSTANCE=r0;
		GeneratedMessageLite.registerDefaultInstance(ExerciseSamples2$PbExerciseIntervalledSample2List.class,r0);
	}
	
	private ExerciseSamples2$PbExerciseIntervalledSample2List()
	{
		syncPoint_=GeneratedMessageLite.emptyProtobufList();
		sampleSource_=GeneratedMessageLite.emptyProtobufList();
		heartRateSamples_=GeneratedMessageLite.emptyIntList();
		cadenceSamples_=GeneratedMessageLite.emptyIntList();
		speedSamples_=GeneratedMessageLite.emptyIntList();
		distanceSamples_=GeneratedMessageLite.emptyIntList();
		forwardAccelerationSamples_=GeneratedMessageLite.emptyIntList();
		movingTypeSamples_=GeneratedMessageLite.emptyIntList();
		accelerationMadSamples_=GeneratedMessageLite.emptyIntList();
	}
	
	private void addAccelerationMadSamples(int i)
	{
		ensureAccelerationMadSamplesIsMutable();
		accelerationMadSamples_.addInt(i);
	}
	
	private void addAllAccelerationMadSamples(Iterable<? extends Integer> iterable)
	{
		ensureAccelerationMadSamplesIsMutable();
		AbstractMessageLite.addAll(iterable,accelerationMadSamples_);
	}
	
	private void addAllCadenceSamples(Iterable<? extends Integer> iterable)
	{
		ensureCadenceSamplesIsMutable();
		AbstractMessageLite.addAll(iterable,cadenceSamples_);
	}
	
	private void addAllDistanceSamples(Iterable<? extends Integer> iterable)
	{
		ensureDistanceSamplesIsMutable();
		AbstractMessageLite.addAll(iterable,distanceSamples_);
	}
	
	private void addAllForwardAccelerationSamples(Iterable<? extends Integer> iterable)
	{
		ensureForwardAccelerationSamplesIsMutable();
		AbstractMessageLite.addAll(iterable,forwardAccelerationSamples_);
	}
	
	private void addAllHeartRateSamples(Iterable<? extends Integer> iterable)
	{
		ensureHeartRateSamplesIsMutable();
		AbstractMessageLite.addAll(iterable,heartRateSamples_);
	}
	
	private void addAllMovingTypeSamples(Iterable<? extends ActivityType> iterable)
	{
		ensureMovingTypeSamplesIsMutable();
		for(ActivityType activityType : iterable)
			movingTypeSamples_.addInt(activityType.value);
	}
	
	private void addAllSampleSource(Iterable<? extends Types$PbSampleSource> iterable)
	{
		ensureSampleSourceIsMutable();
		AbstractMessageLite.addAll(iterable,sampleSource_);
	}
	
	private void addAllSpeedSamples(Iterable<? extends Integer> iterable)
	{
		ensureSpeedSamplesIsMutable();
		AbstractMessageLite.addAll(iterable,speedSamples_);
	}
	
	private void addAllSyncPoint(Iterable<? extends ExerciseSamples2$PbExerciseSamplesSyncPoint> iterable)
	{
		ensureSyncPointIsMutable();
		AbstractMessageLite.addAll(iterable,syncPoint_);
	}
	
	private void addCadenceSamples(int i)
	{
		ensureCadenceSamplesIsMutable();
		cadenceSamples_.addInt(i);
	}
	
	private void addDistanceSamples(int i)
	{
		ensureDistanceSamplesIsMutable();
		distanceSamples_.addInt(i);
	}
	
	private void addForwardAccelerationSamples(int i)
	{
		ensureForwardAccelerationSamplesIsMutable();
		forwardAccelerationSamples_.addInt(i);
	}
	
	private void addHeartRateSamples(int i)
	{
		ensureHeartRateSamplesIsMutable();
		heartRateSamples_.addInt(i);
	}
	
	private void addMovingTypeSamples(ActivityType activityType)
	{
		activityType.getClass();
		ensureMovingTypeSamplesIsMutable();
		movingTypeSamples_.addInt(activityType.value);
	}
	
	private void addSampleSource(Types$PbSampleSource types$PbSampleSource)
	{
		types$PbSampleSource.getClass();
		ensureSampleSourceIsMutable();
		sampleSource_.add(types$PbSampleSource);
	}
	
	private void addSampleSource(int i,Types$PbSampleSource types$PbSampleSource)
	{
		types$PbSampleSource.getClass();
		ensureSampleSourceIsMutable();
		sampleSource_.add(i,types$PbSampleSource);
	}
	
	private void addSpeedSamples(int i)
	{
		ensureSpeedSamplesIsMutable();
		speedSamples_.addInt(i);
	}
	
	private void addSyncPoint(ExerciseSamples2$PbExerciseSamplesSyncPoint exerciseSamples2$PbExerciseSamplesSyncPoint)
	{
		exerciseSamples2$PbExerciseSamplesSyncPoint.getClass();
		ensureSyncPointIsMutable();
		syncPoint_.add(exerciseSamples2$PbExerciseSamplesSyncPoint);
	}
	
	private void addSyncPoint(int i,ExerciseSamples2$PbExerciseSamplesSyncPoint exerciseSamples2$PbExerciseSamplesSyncPoint)
	{
		exerciseSamples2$PbExerciseSamplesSyncPoint.getClass();
		ensureSyncPointIsMutable();
		syncPoint_.add(i,exerciseSamples2$PbExerciseSamplesSyncPoint);
	}
	
	private void clearAccelerationMadSamples()
	{
		accelerationMadSamples_=GeneratedMessageLite.emptyIntList();
	}
	
	private void clearCadenceSamples()
	{
		cadenceSamples_=GeneratedMessageLite.emptyIntList();
	}
	
	private void clearDistanceSamples()
	{
		distanceSamples_=GeneratedMessageLite.emptyIntList();
	}
	
	private void clearForwardAccelerationSamples()
	{
		forwardAccelerationSamples_=GeneratedMessageLite.emptyIntList();
	}
	
	private void clearHeartRateSamples()
	{
		heartRateSamples_=GeneratedMessageLite.emptyIntList();
	}
	
	private void clearMovingTypeSamples()
	{
		movingTypeSamples_=GeneratedMessageLite.emptyIntList();
	}
	
	private void clearRecordingIntervalMs()
	{
		bitField0_&=-3;
		recordingIntervalMs_=0;
	}
	
	private void clearSampleSource()
	{
		sampleSource_=GeneratedMessageLite.emptyProtobufList();
	}
	
	private void clearSampleType()
	{
		bitField0_&=-2;
		sampleType_=0;
	}
	
	private void clearSpeedSamples()
	{
		speedSamples_=GeneratedMessageLite.emptyIntList();
	}
	
	private void clearSyncPoint()
	{
		syncPoint_=GeneratedMessageLite.emptyProtobufList();
	}
	
	private void ensureAccelerationMadSamplesIsMutable()
	{
		Internal.IntList intList=accelerationMadSamples_;
		if(!intList.isModifiable())
			accelerationMadSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureCadenceSamplesIsMutable()
	{
		Internal.IntList intList=cadenceSamples_;
		if(!intList.isModifiable())
			cadenceSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureDistanceSamplesIsMutable()
	{
		Internal.IntList intList=distanceSamples_;
		if(!intList.isModifiable())
			distanceSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureForwardAccelerationSamplesIsMutable()
	{
		Internal.IntList intList=forwardAccelerationSamples_;
		if(!intList.isModifiable())
			forwardAccelerationSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureHeartRateSamplesIsMutable()
	{
		Internal.IntList intList=heartRateSamples_;
		if(!intList.isModifiable())
			heartRateSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureMovingTypeSamplesIsMutable()
	{
		Internal.IntList intList=movingTypeSamples_;
		if(!intList.isModifiable())
			movingTypeSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureSampleSourceIsMutable()
	{
		Internal.ProtobufList protobufList=sampleSource_;
		if(!protobufList.isModifiable())
			sampleSource_=GeneratedMessageLite.mutableCopy(protobufList);
	}
	
	private void ensureSpeedSamplesIsMutable()
	{
		Internal.IntList intList=speedSamples_;
		if(!intList.isModifiable())
			speedSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureSyncPointIsMutable()
	{
		Internal.ProtobufList protobufList=syncPoint_;
		if(!protobufList.isModifiable())
			syncPoint_=GeneratedMessageLite.mutableCopy(protobufList);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	public static Builder newBuilder()
	{
		return (Builder)DEFAULT_INSTANCE.createBuilder();
	}
	
	public static Builder newBuilder(ExerciseSamples2$PbExerciseIntervalledSample2List exerciseSamples2$PbExerciseIntervalledSample2List)
	{
		return (Builder)DEFAULT_INSTANCE.createBuilder(exerciseSamples2$PbExerciseIntervalledSample2List);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseDelimitedFrom(InputStream inputStream) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,inputStream);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseDelimitedFrom(InputStream inputStream,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,inputStream,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(ByteBuffer byteBuffer) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteBuffer);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(ByteBuffer byteBuffer,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteBuffer,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(CodedInputStream byteSequence) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteSequence);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(CodedInputStream byteSequence,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteSequence,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(ByteString codedInput) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,codedInput);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(ByteString codedInput,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,codedInput,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(byte[] bs) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,bs);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(byte[] bs,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,bs,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(InputStream inputStream) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,inputStream);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(InputStream inputStream,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,inputStream,extensionRegistry);
	}
	
	public static Parser parser()
	{
		return DEFAULT_INSTANCE.getParserForType();
	}
	
	private void removeSampleSource(int i)
	{
		ensureSampleSourceIsMutable();
		sampleSource_.remove(i);
	}
	
	private void removeSyncPoint(int i)
	{
		ensureSyncPointIsMutable();
		syncPoint_.remove(i);
	}
	
	private void setAccelerationMadSamples(int i,int i2)
	{
		ensureAccelerationMadSamplesIsMutable();
		accelerationMadSamples_.setInt(i,i2);
	}
	
	private void setCadenceSamples(int i,int i2)
	{
		ensureCadenceSamplesIsMutable();
		cadenceSamples_.setInt(i,i2);
	}
	
	private void setDistanceSamples(int i,int i2)
	{
		ensureDistanceSamplesIsMutable();
		distanceSamples_.setInt(i,i2);
	}
	
	private void setForwardAccelerationSamples(int i,int i2)
	{
		ensureForwardAccelerationSamplesIsMutable();
		forwardAccelerationSamples_.setInt(i,i2);
	}
	
	private void setHeartRateSamples(int i,int i2)
	{
		ensureHeartRateSamplesIsMutable();
		heartRateSamples_.setInt(i,i2);
	}
	
	private void setMovingTypeSamples(int i,ActivityType activityType)
	{
		activityType.getClass();
		ensureMovingTypeSamplesIsMutable();
		movingTypeSamples_.setInt(i,activityType.value);
	}
	
	private void setRecordingIntervalMs(int i)
	{
		bitField0_|=2;
		recordingIntervalMs_=i;
	}
	
	private void setSampleSource(int i,Types$PbSampleSource types$PbSampleSource)
	{
		types$PbSampleSource.getClass();
		ensureSampleSourceIsMutable();
		sampleSource_.set(i,types$PbSampleSource);
	}
	
	private void setSampleType(SampleType2 sampleType2)
	{
		sampleType_=sampleType2.value;
		bitField0_|=1;
	}
	
	private void setSpeedSamples(int i,int i2)
	{
		ensureSpeedSamplesIsMutable();
		speedSamples_.setInt(i,i2);
	}
	
	private void setSyncPoint(int i,ExerciseSamples2$PbExerciseSamplesSyncPoint exerciseSamples2$PbExerciseSamplesSyncPoint)
	{
		exerciseSamples2$PbExerciseSamplesSyncPoint.getClass();
		ensureSyncPointIsMutable();
		syncPoint_.set(i,exerciseSamples2$PbExerciseSamplesSyncPoint);
	}
	
	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1)
	{
		switch(method.ordinal())
		{
			case 0:
				return memoizedIsInitialized;
			case 1:
				memoizedIsInitialized=(byte)(arg0==null ? 0 : 1);
				return null;
			case 2:
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,"\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\t\u0004\u0001\u150c\u0000\u0002\u150b\u0001\u0003\u041b\u0004\u041b\u0005/\u0006/\u0007/\b+\t/\n\u001e\u000b/",new Object[]{"bitField0_","sampleType_",EnumVerifiers.sampleTypeVerifier,"recordingIntervalMs_","syncPoint_",ExerciseSamples2$PbExerciseSamplesSyncPoint.class,"sampleSource_",Types$PbSampleSource.class,"heartRateSamples_","cadenceSamples_","speedSamples_","distanceSamples_","forwardAccelerationSamples_","movingTypeSamples_",EnumVerifiers.movingTypeVerifier,"accelerationMadSamples_"});
			case 3:
				return new ExerciseSamples2$PbExerciseIntervalledSample2List();
			case 4:
				return new Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser=PARSER;
				if(parser==null)
				{
					Class<ExerciseSamples2$PbExerciseIntervalledSample2List> cls=ExerciseSamples2$PbExerciseIntervalledSample2List.class;
					synchronized(cls)
					{
						parser=PARSER;
						if(parser==null)
						{
							Parser defaultParser=new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							PARSER=defaultParser;
							return defaultParser;
						}
					}
				}
				return parser;
			default:
				Check.fail();
				return null;
		}
	}
	
	public int getAccelerationMadSamples(int i)
	{
		return accelerationMadSamples_.getInt(i);
	}
	
	public int getAccelerationMadSamplesCount()
	{
		return accelerationMadSamples_.size();
	}
	
	public List<Integer> getAccelerationMadSamplesList()
	{
		return accelerationMadSamples_;
	}
	
	public int getCadenceSamples(int i)
	{
		return cadenceSamples_.getInt(i);
	}
	
	public int getCadenceSamplesCount()
	{
		return cadenceSamples_.size();
	}
	
	public List<Integer> getCadenceSamplesList()
	{
		return cadenceSamples_;
	}
	
	public int getDistanceSamples(int i)
	{
		return distanceSamples_.getInt(i);
	}
	
	public int getDistanceSamplesCount()
	{
		return distanceSamples_.size();
	}
	
	public List<Integer> getDistanceSamplesList()
	{
		return distanceSamples_;
	}
	
	public int getForwardAccelerationSamples(int i)
	{
		return forwardAccelerationSamples_.getInt(i);
	}
	
	public int getForwardAccelerationSamplesCount()
	{
		return forwardAccelerationSamples_.size();
	}
	
	public List<Integer> getForwardAccelerationSamplesList()
	{
		return forwardAccelerationSamples_;
	}
	
	public int getHeartRateSamples(int i)
	{
		return heartRateSamples_.getInt(i);
	}
	
	public int getHeartRateSamplesCount()
	{
		return heartRateSamples_.size();
	}
	
	public List<Integer> getHeartRateSamplesList()
	{
		return heartRateSamples_;
	}
	
	public ActivityType getMovingTypeSamples(int i)
	{
		ActivityType forNumber=ActivityType.fromValue(movingTypeSamples_.getInt(i));
		return forNumber==null ? ActivityType.WALKING : forNumber;
	}
	
	public int getMovingTypeSamplesCount()
	{
		return movingTypeSamples_.size();
	}
	
	public List<ActivityType> getMovingTypeSamplesList()
	{
		return new Internal.ListAdapter(movingTypeSamples_,movingTypeSamples_converter_);
	}
	
	public int getRecordingIntervalMs()
	{
		return recordingIntervalMs_;
	}
	
	public Types$PbSampleSource getSampleSource(int i)
	{
		return (Types$PbSampleSource)sampleSource_.get(i);
	}
	
	public int getSampleSourceCount()
	{
		return sampleSource_.size();
	}
	
	public List<Types$PbSampleSource> getSampleSourceList()
	{
		return sampleSource_;
	}
	
	public SampleSourceOrBuilder getSampleSourceOrBuilder(int i)
	{
		return (SampleSourceOrBuilder)sampleSource_.get(i);
	}
	
	public List<? extends SampleSourceOrBuilder> getSampleSourceOrBuilderList()
	{
		return sampleSource_;
	}
	
	public SampleType2 getSampleType()
	{
		SampleType2 forNumber=SampleType2.fromValue(sampleType_);
		return forNumber==null ? SampleType2.SAMPLE_TYPE_UNDEFINED : forNumber;
	}
	
	public int getSpeedSamples(int i)
	{
		return speedSamples_.getInt(i);
	}
	
	public int getSpeedSamplesCount()
	{
		return speedSamples_.size();
	}
	
	public List<Integer> getSpeedSamplesList()
	{
		return speedSamples_;
	}
	
	public ExerciseSamples2$PbExerciseSamplesSyncPoint getSyncPoint(int i)
	{
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)syncPoint_.get(i);
	}
	
	public int getSyncPointCount()
	{
		return syncPoint_.size();
	}
	
	public List<ExerciseSamples2$PbExerciseSamplesSyncPoint> getSyncPointList()
	{
		return syncPoint_;
	}
	
	public ExerciseSamples2$PbExerciseSamplesSyncPointOrBuilder getSyncPointOrBuilder(int i)
	{
		return (ExerciseSamples2$PbExerciseSamplesSyncPointOrBuilder)syncPoint_.get(i);
	}
	
	public List<? extends ExerciseSamples2$PbExerciseSamplesSyncPointOrBuilder> getSyncPointOrBuilderList()
	{
		return syncPoint_;
	}
	
	public boolean hasRecordingIntervalMs()
	{
		return (bitField0_&2)!=0;
	}
	
	public boolean hasSampleType()
	{
		return (bitField0_&1)!=0;
	}

    /** Builds and changes PbExerciseIntervalledSample2List messages. */
    public static final class Builder extends MessageBuilder<ExerciseSamples2$PbExerciseIntervalledSample2List, Builder> {
        public Builder(ExerciseSamples2$PbExerciseIntervalledSample2List defaultInstance) {
            super(defaultInstance);
        }
    }
}
