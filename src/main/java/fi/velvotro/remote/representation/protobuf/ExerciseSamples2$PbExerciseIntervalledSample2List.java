package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ActivityType;
import unnamed.EnumVerifiers;
import unnamed.ExerciseSamples2$PbExerciseIntervalledSample2ListBuilder;
import unnamed.ExerciseSamples2$PbExerciseIntervalledSample2ListOrBuilder;
import unnamed.ExerciseSamples2$PbExerciseSamplesSyncPointOrBuilder;
import unnamed.MultiConverter;
import unnamed.SampleSourceOrBuilder;
import unnamed.SampleType2;
import unnamed.Check;
import unnamed.b1;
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

public final class ExerciseSamples2$PbExerciseIntervalledSample2List extends GeneratedMessageLite implements ExerciseSamples2$PbExerciseIntervalledSample2ListOrBuilder
{
	public static final int ACCELERATION_MAD_SAMPLES_FIELD_NUMBER=11;
	public static final int CADENCE_SAMPLES_FIELD_NUMBER=6;
	private static final ExerciseSamples2$PbExerciseIntervalledSample2List DEFAULT_INSTANCE;
	public static final int DISTANCE_SAMPLES_FIELD_NUMBER=8;
	public static final int FORWARD_ACCELERATION_SAMPLES_FIELD_NUMBER=9;
	public static final int HEART_RATE_SAMPLES_FIELD_NUMBER=5;
	public static final int MOVING_TYPE_SAMPLES_FIELD_NUMBER=10;
	private static volatile sp1 PARSER;
	public static final int RECORDING_INTERVAL_MS_FIELD_NUMBER=2;
	public static final int SAMPLE_SOURCE_FIELD_NUMBER=4;
	public static final int SAMPLE_TYPE_FIELD_NUMBER=1;
	public static final int SPEED_SAMPLES_FIELD_NUMBER=7;
	public static final int SYNC_POINT_FIELD_NUMBER=3;
	private static final j21 movingTypeSamples_converter_=new MultiConverter(28);
	private int accelerationMadSamplesMemoizedSerializedSize=-1;
	private i21 accelerationMadSamples_;
	private int bitField0_;
	private int cadenceSamplesMemoizedSerializedSize=-1;
	private i21 cadenceSamples_;
	private int distanceSamplesMemoizedSerializedSize=-1;
	private i21 distanceSamples_;
	private int forwardAccelerationSamplesMemoizedSerializedSize=-1;
	private i21 forwardAccelerationSamples_;
	private int heartRateSamplesMemoizedSerializedSize=-1;
	private i21 heartRateSamples_;
	private byte memoizedIsInitialized=2;
	private i21 movingTypeSamples_;
	private int recordingIntervalMs_;
	private n21 sampleSource_;
	private int sampleType_;
	private int speedSamplesMemoizedSerializedSize=-1;
	private i21 speedSamples_;
	private n21 syncPoint_;
	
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
		((q11)accelerationMadSamples_).g(i);
	}
	
	private void addAllAccelerationMadSamples(Iterable<? extends Integer> iterable)
	{
		ensureAccelerationMadSamplesIsMutable();
		t0.addAll(iterable,accelerationMadSamples_);
	}
	
	private void addAllCadenceSamples(Iterable<? extends Integer> iterable)
	{
		ensureCadenceSamplesIsMutable();
		t0.addAll(iterable,cadenceSamples_);
	}
	
	private void addAllDistanceSamples(Iterable<? extends Integer> iterable)
	{
		ensureDistanceSamplesIsMutable();
		t0.addAll(iterable,distanceSamples_);
	}
	
	private void addAllForwardAccelerationSamples(Iterable<? extends Integer> iterable)
	{
		ensureForwardAccelerationSamplesIsMutable();
		t0.addAll(iterable,forwardAccelerationSamples_);
	}
	
	private void addAllHeartRateSamples(Iterable<? extends Integer> iterable)
	{
		ensureHeartRateSamplesIsMutable();
		t0.addAll(iterable,heartRateSamples_);
	}
	
	private void addAllMovingTypeSamples(Iterable<? extends ActivityType> iterable)
	{
		ensureMovingTypeSamplesIsMutable();
		for(ActivityType activityType : iterable)
			((q11)movingTypeSamples_).g(activityType.value);
	}
	
	private void addAllSampleSource(Iterable<? extends Types$PbSampleSource> iterable)
	{
		ensureSampleSourceIsMutable();
		t0.addAll(iterable,sampleSource_);
	}
	
	private void addAllSpeedSamples(Iterable<? extends Integer> iterable)
	{
		ensureSpeedSamplesIsMutable();
		t0.addAll(iterable,speedSamples_);
	}
	
	private void addAllSyncPoint(Iterable<? extends ExerciseSamples2$PbExerciseSamplesSyncPoint> iterable)
	{
		ensureSyncPointIsMutable();
		t0.addAll(iterable,syncPoint_);
	}
	
	private void addCadenceSamples(int i)
	{
		ensureCadenceSamplesIsMutable();
		((q11)cadenceSamples_).g(i);
	}
	
	private void addDistanceSamples(int i)
	{
		ensureDistanceSamplesIsMutable();
		((q11)distanceSamples_).g(i);
	}
	
	private void addForwardAccelerationSamples(int i)
	{
		ensureForwardAccelerationSamplesIsMutable();
		((q11)forwardAccelerationSamples_).g(i);
	}
	
	private void addHeartRateSamples(int i)
	{
		ensureHeartRateSamplesIsMutable();
		((q11)heartRateSamples_).g(i);
	}
	
	private void addMovingTypeSamples(ActivityType activityType)
	{
		activityType.getClass();
		ensureMovingTypeSamplesIsMutable();
		((q11)movingTypeSamples_).g(activityType.value);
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
		((q11)speedSamples_).g(i);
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
		i21 intList=accelerationMadSamples_;
		if(!((b1)intList).j)
			accelerationMadSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureCadenceSamplesIsMutable()
	{
		i21 intList=cadenceSamples_;
		if(!((b1)intList).j)
			cadenceSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureDistanceSamplesIsMutable()
	{
		i21 intList=distanceSamples_;
		if(!((b1)intList).j)
			distanceSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureForwardAccelerationSamplesIsMutable()
	{
		i21 intList=forwardAccelerationSamples_;
		if(!((b1)intList).j)
			forwardAccelerationSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureHeartRateSamplesIsMutable()
	{
		i21 intList=heartRateSamples_;
		if(!((b1)intList).j)
			heartRateSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureMovingTypeSamplesIsMutable()
	{
		i21 intList=movingTypeSamples_;
		if(!((b1)intList).j)
			movingTypeSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureSampleSourceIsMutable()
	{
		n21 protobufList=sampleSource_;
		if(!((b1)protobufList).j)
			sampleSource_=GeneratedMessageLite.mutableCopy(protobufList);
	}
	
	private void ensureSpeedSamplesIsMutable()
	{
		i21 intList=speedSamples_;
		if(!((b1)intList).j)
			speedSamples_=GeneratedMessageLite.mutableCopy(intList);
	}
	
	private void ensureSyncPointIsMutable()
	{
		n21 protobufList=syncPoint_;
		if(!((b1)protobufList).j)
			syncPoint_=GeneratedMessageLite.mutableCopy(protobufList);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2ListBuilder newBuilder()
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2ListBuilder)DEFAULT_INSTANCE.createBuilder();
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2ListBuilder newBuilder(ExerciseSamples2$PbExerciseIntervalledSample2List exerciseSamples2$PbExerciseIntervalledSample2List)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2ListBuilder)DEFAULT_INSTANCE.createBuilder(exerciseSamples2$PbExerciseIntervalledSample2List);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseDelimitedFrom(InputStream inputStream)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,inputStream);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseDelimitedFrom(InputStream inputStream,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,inputStream,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(ByteBuffer byteBuffer)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteBuffer);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(ByteBuffer byteBuffer,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteBuffer,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(uo byteSequence)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteSequence);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(uo byteSequence,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteSequence,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(pt codedInput)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,codedInput);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(pt codedInput,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,codedInput,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(byte[] bs)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,bs);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(byte[] bs,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,bs,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(InputStream inputStream)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,inputStream);
	}
	
	public static ExerciseSamples2$PbExerciseIntervalledSample2List parseFrom(InputStream inputStream,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,inputStream,extensionRegistry);
	}
	
	public static sp1 parser()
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
		((q11)accelerationMadSamples_).j(i,i2);
	}
	
	private void setCadenceSamples(int i,int i2)
	{
		ensureCadenceSamplesIsMutable();
		((q11)cadenceSamples_).j(i,i2);
	}
	
	private void setDistanceSamples(int i,int i2)
	{
		ensureDistanceSamplesIsMutable();
		((q11)distanceSamples_).j(i,i2);
	}
	
	private void setForwardAccelerationSamples(int i,int i2)
	{
		ensureForwardAccelerationSamplesIsMutable();
		((q11)forwardAccelerationSamples_).j(i,i2);
	}
	
	private void setHeartRateSamples(int i,int i2)
	{
		ensureHeartRateSamplesIsMutable();
		((q11)heartRateSamples_).j(i,i2);
	}
	
	private void setMovingTypeSamples(int i,ActivityType activityType)
	{
		activityType.getClass();
		ensureMovingTypeSamplesIsMutable();
		((q11)movingTypeSamples_).j(i,activityType.value);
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
		((q11)speedSamples_).j(i,i2);
	}
	
	private void setSyncPoint(int i,ExerciseSamples2$PbExerciseSamplesSyncPoint exerciseSamples2$PbExerciseSamplesSyncPoint)
	{
		exerciseSamples2$PbExerciseSamplesSyncPoint.getClass();
		ensureSyncPointIsMutable();
		syncPoint_.set(i,exerciseSamples2$PbExerciseSamplesSyncPoint);
	}
	
	@Override
	public final Object dynamicMethod(np0 methodToInvoke,Object obj,Object obj2)
	{
		switch(methodToInvoke.ordinal())
		{
			case 0:
				return memoizedIsInitialized;
			case 1:
				memoizedIsInitialized=(byte)(obj==null ? 0 : 1);
				return null;
			case 2:
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,"\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\t\u0004\u0001\u150c\u0000\u0002\u150b\u0001\u0003\u041b\u0004\u041b\u0005/\u0006/\u0007/\b+\t/\n\u001e\u000b/",new Object[]{"bitField0_","sampleType_",EnumVerifiers.sampleTypeVerifier,"recordingIntervalMs_","syncPoint_",ExerciseSamples2$PbExerciseSamplesSyncPoint.class,"sampleSource_",Types$PbSampleSource.class,"heartRateSamples_","cadenceSamples_","speedSamples_","distanceSamples_","forwardAccelerationSamples_","movingTypeSamples_",EnumVerifiers.movingTypeVerifier,"accelerationMadSamples_"});
			case 3:
				return new ExerciseSamples2$PbExerciseIntervalledSample2List();
			case 4:
				return new ExerciseSamples2$PbExerciseIntervalledSample2ListBuilder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				sp1 parser=PARSER;
				if(parser==null)
				{
					Class<ExerciseSamples2$PbExerciseIntervalledSample2List> cls=ExerciseSamples2$PbExerciseIntervalledSample2List.class;
					synchronized(cls)
					{
						parser=PARSER;
						if(parser==null)
						{
							sp1 defaultParser=new jp0();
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
		return ((q11)accelerationMadSamples_).i(i);
	}
	
	public int getAccelerationMadSamplesCount()
	{
		return ((q11)accelerationMadSamples_).size();
	}
	
	public List<Integer> getAccelerationMadSamplesList()
	{
		return accelerationMadSamples_;
	}
	
	public int getCadenceSamples(int i)
	{
		return ((q11)cadenceSamples_).i(i);
	}
	
	public int getCadenceSamplesCount()
	{
		return ((q11)cadenceSamples_).size();
	}
	
	public List<Integer> getCadenceSamplesList()
	{
		return cadenceSamples_;
	}
	
	public int getDistanceSamples(int i)
	{
		return ((q11)distanceSamples_).i(i);
	}
	
	public int getDistanceSamplesCount()
	{
		return ((q11)distanceSamples_).size();
	}
	
	public List<Integer> getDistanceSamplesList()
	{
		return distanceSamples_;
	}
	
	public int getForwardAccelerationSamples(int i)
	{
		return ((q11)forwardAccelerationSamples_).i(i);
	}
	
	public int getForwardAccelerationSamplesCount()
	{
		return ((q11)forwardAccelerationSamples_).size();
	}
	
	public List<Integer> getForwardAccelerationSamplesList()
	{
		return forwardAccelerationSamples_;
	}
	
	public int getHeartRateSamples(int i)
	{
		return ((q11)heartRateSamples_).i(i);
	}
	
	public int getHeartRateSamplesCount()
	{
		return ((q11)heartRateSamples_).size();
	}
	
	public List<Integer> getHeartRateSamplesList()
	{
		return heartRateSamples_;
	}
	
	public ActivityType getMovingTypeSamples(int i)
	{
		ActivityType forNumber=ActivityType.forNumber(((q11)movingTypeSamples_).i(i));
		return forNumber==null ? ActivityType.WALKING : forNumber;
	}
	
	public int getMovingTypeSamplesCount()
	{
		return ((q11)movingTypeSamples_).size();
	}
	
	public List<ActivityType> getMovingTypeSamplesList()
	{
		return new k21(movingTypeSamples_,movingTypeSamples_converter_);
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
		SampleType2 forNumber=SampleType2.forNumber(sampleType_);
		return forNumber==null ? SampleType2.SAMPLE_TYPE_UNDEFINED : forNumber;
	}
	
	public int getSpeedSamples(int i)
	{
		return ((q11)speedSamples_).i(i);
	}
	
	public int getSpeedSamplesCount()
	{
		return ((q11)speedSamples_).size();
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
}
