package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import java.io.IOException;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ExerciseSamples2$PbExerciseSamplesSyncPointOrBuilder;
import unnamed.Check;
import unnamed.MessageBuilder;

public final class ExerciseSamples2$PbExerciseSamplesSyncPoint extends GeneratedMessageLite<ExerciseSamples2$PbExerciseSamplesSyncPoint, ExerciseSamples2$PbExerciseSamplesSyncPoint.Builder> implements ExerciseSamples2$PbExerciseSamplesSyncPointOrBuilder
{
	public static final int ACCELERATION_MAD_SAMPLE_FIELD_NUMBER=10;
	public static final int ACCELERATION_MAD_SAMPLE_GRANULARITY_FIELD_NUMBER=11;
	public static final int CADENCE_SAMPLE_FIELD_NUMBER=3;
	private static final ExerciseSamples2$PbExerciseSamplesSyncPoint DEFAULT_INSTANCE;
	public static final int DISTANCE_SAMPLE_FIELD_NUMBER=5;
	public static final int DISTANCE_SAMPLE_GRANULARITY_FIELD_NUMBER=8;
	public static final int FORWARD_ACCELERATION_SAMPLE_FIELD_NUMBER=6;
	public static final int FORWARD_ACCELERATION_SAMPLE_GRANULARITY_FIELD_NUMBER=9;
	public static final int HEART_RATE_SAMPLE_FIELD_NUMBER=2;
	public static final int INDEX_FIELD_NUMBER=1;
	private static volatile Parser PARSER;
	public static final int SPEED_SAMPLE_FIELD_NUMBER=4;
	public static final int SPEED_SAMPLE_GRANULARITY_FIELD_NUMBER=7;
	private float accelerationMadSample_;
	private int accelerationMadSampleGranularity_;
	private int bitField0_;
	private int cadenceSample_;
	private float distanceSample_;
	private int distanceSampleGranularity_;
	private float forwardAccelerationSample_;
	private int forwardAccelerationSampleGranularity_;
	private int heartRateSample_;
	private int index_;
	private byte memoizedIsInitialized=2;
	private float speedSample_;
	private int speedSampleGranularity_;
	
	static
	{
		ExerciseSamples2$PbExerciseSamplesSyncPoint r0=new ExerciseSamples2$PbExerciseSamplesSyncPoint();
		DEFAULT_INSTANCE=r0;
		GeneratedMessageLite.registerDefaultInstance(ExerciseSamples2$PbExerciseSamplesSyncPoint.class,r0);
	}
	
	private ExerciseSamples2$PbExerciseSamplesSyncPoint()
	{
		speedSampleGranularity_=1000;
		distanceSampleGranularity_=10;
		forwardAccelerationSampleGranularity_=100;
		accelerationMadSampleGranularity_=100;
	}
	
	private void clearAccelerationMadSample()
	{
		bitField0_&=-65;
		accelerationMadSample_=0.0f;
	}
	
	private void clearAccelerationMadSampleGranularity()
	{
		bitField0_&=-1025;
		accelerationMadSampleGranularity_=100;
	}
	
	private void clearCadenceSample()
	{
		bitField0_&=-5;
		cadenceSample_=0;
	}
	
	private void clearDistanceSample()
	{
		bitField0_&=-17;
		distanceSample_=0.0f;
	}
	
	private void clearDistanceSampleGranularity()
	{
		bitField0_&=-257;
		distanceSampleGranularity_=10;
	}
	
	private void clearForwardAccelerationSample()
	{
		bitField0_&=-33;
		forwardAccelerationSample_=0.0f;
	}
	
	private void clearForwardAccelerationSampleGranularity()
	{
		bitField0_&=-513;
		forwardAccelerationSampleGranularity_=100;
	}
	
	private void clearHeartRateSample()
	{
		bitField0_&=-3;
		heartRateSample_=0;
	}
	
	private void clearIndex()
	{
		bitField0_&=-2;
		index_=0;
	}
	
	private void clearSpeedSample()
	{
		bitField0_&=-9;
		speedSample_=0.0f;
	}
	
	private void clearSpeedSampleGranularity()
	{
		bitField0_&=-129;
		speedSampleGranularity_=1000;
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	public static Builder newBuilder()
	{
		return (Builder)DEFAULT_INSTANCE.createBuilder();
	}
	
	public static Builder newBuilder(ExerciseSamples2$PbExerciseSamplesSyncPoint exerciseSamples2$PbExerciseSamplesSyncPoint)
	{
		return (Builder)DEFAULT_INSTANCE.createBuilder(exerciseSamples2$PbExerciseSamplesSyncPoint);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseDelimitedFrom(InputStream inputStream) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,inputStream);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseDelimitedFrom(InputStream inputStream,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,inputStream,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseFrom(ByteBuffer byteBuffer) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteBuffer);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseFrom(ByteBuffer byteBuffer,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteBuffer,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseFrom(CodedInputStream byteSequence) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteSequence);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseFrom(CodedInputStream byteSequence,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteSequence,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseFrom(ByteString codedInput) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,codedInput);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseFrom(ByteString codedInput,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,codedInput,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseFrom(byte[] bs) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,bs);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseFrom(byte[] bs,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,bs,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseFrom(InputStream inputStream) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,inputStream);
	}
	
	public static ExerciseSamples2$PbExerciseSamplesSyncPoint parseFrom(InputStream inputStream,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamplesSyncPoint)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,inputStream,extensionRegistry);
	}
	
	public static Parser parser()
	{
		return DEFAULT_INSTANCE.getParserForType();
	}
	
	private void setAccelerationMadSample(float f)
	{
		bitField0_|=64;
		accelerationMadSample_=f;
	}
	
	private void setAccelerationMadSampleGranularity(int i)
	{
		bitField0_|=1024;
		accelerationMadSampleGranularity_=i;
	}
	
	private void setCadenceSample(int i)
	{
		bitField0_|=4;
		cadenceSample_=i;
	}
	
	private void setDistanceSample(float f)
	{
		bitField0_|=16;
		distanceSample_=f;
	}
	
	private void setDistanceSampleGranularity(int i)
	{
		bitField0_|=256;
		distanceSampleGranularity_=i;
	}
	
	private void setForwardAccelerationSample(float f)
	{
		bitField0_|=32;
		forwardAccelerationSample_=f;
	}
	
	private void setForwardAccelerationSampleGranularity(int i)
	{
		bitField0_|=512;
		forwardAccelerationSampleGranularity_=i;
	}
	
	private void setHeartRateSample(int i)
	{
		bitField0_|=2;
		heartRateSample_=i;
	}
	
	private void setIndex(int i)
	{
		bitField0_|=1;
		index_=i;
	}
	
	private void setSpeedSample(float f)
	{
		bitField0_|=8;
		speedSample_=f;
	}
	
	private void setSpeedSampleGranularity(int i)
	{
		bitField0_|=128;
		speedSampleGranularity_=i;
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
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,"\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0000\u0001\u0001\u150b\u0000\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u100b\u0007\b\u100b\b\t\u100b\t\n\u1001\u0006\u000b\u100b\n",new Object[]{"bitField0_","index_","heartRateSample_","cadenceSample_","speedSample_","distanceSample_","forwardAccelerationSample_","speedSampleGranularity_","distanceSampleGranularity_","forwardAccelerationSampleGranularity_","accelerationMadSample_","accelerationMadSampleGranularity_"});
			case 3:
				return new ExerciseSamples2$PbExerciseSamplesSyncPoint();
			case 4:
				return new Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser=PARSER;
				if(parser==null)
				{
					Class<ExerciseSamples2$PbExerciseSamplesSyncPoint> cls=ExerciseSamples2$PbExerciseSamplesSyncPoint.class;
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
	
	public float getAccelerationMadSample()
	{
		return accelerationMadSample_;
	}
	
	public int getAccelerationMadSampleGranularity()
	{
		return accelerationMadSampleGranularity_;
	}
	
	public int getCadenceSample()
	{
		return cadenceSample_;
	}
	
	public float getDistanceSample()
	{
		return distanceSample_;
	}
	
	public int getDistanceSampleGranularity()
	{
		return distanceSampleGranularity_;
	}
	
	public float getForwardAccelerationSample()
	{
		return forwardAccelerationSample_;
	}
	
	public int getForwardAccelerationSampleGranularity()
	{
		return forwardAccelerationSampleGranularity_;
	}
	
	public int getHeartRateSample()
	{
		return heartRateSample_;
	}
	
	public int getIndex()
	{
		return index_;
	}
	
	public float getSpeedSample()
	{
		return speedSample_;
	}
	
	public int getSpeedSampleGranularity()
	{
		return speedSampleGranularity_;
	}
	
	public boolean hasAccelerationMadSample()
	{
		return (bitField0_&64)!=0;
	}
	
	public boolean hasAccelerationMadSampleGranularity()
	{
		return (bitField0_&1024)!=0;
	}
	
	public boolean hasCadenceSample()
	{
		return (bitField0_&4)!=0;
	}
	
	public boolean hasDistanceSample()
	{
		return (bitField0_&16)!=0;
	}
	
	public boolean hasDistanceSampleGranularity()
	{
		return (bitField0_&256)!=0;
	}
	
	public boolean hasForwardAccelerationSample()
	{
		return (bitField0_&32)!=0;
	}
	
	public boolean hasForwardAccelerationSampleGranularity()
	{
		return (bitField0_&512)!=0;
	}
	
	public boolean hasHeartRateSample()
	{
		return (bitField0_&2)!=0;
	}
	
	public boolean hasIndex()
	{
		return (bitField0_&1)!=0;
	}
	
	public boolean hasSpeedSample()
	{
		return (bitField0_&8)!=0;
	}
	
	public boolean hasSpeedSampleGranularity()
	{
		return (bitField0_&128)!=0;
	}

    /** Builds and changes PbExerciseSamplesSyncPoint messages. */
    public static final class Builder extends MessageBuilder<ExerciseSamples2$PbExerciseSamplesSyncPoint, Builder> {
        public Builder(ExerciseSamples2$PbExerciseSamplesSyncPoint defaultInstance) {
            super(defaultInstance);
        }
    }
}
