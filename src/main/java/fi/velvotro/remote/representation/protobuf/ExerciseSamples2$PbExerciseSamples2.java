package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

import unnamed.ExerciseSamples2$PbExerciseIntervalledSample2ListOrBuilder;
import unnamed.Check;
import unnamed.MessageBuilder;

public final class ExerciseSamples2$PbExerciseSamples2 extends GeneratedMessageLite<ExerciseSamples2$PbExerciseSamples2, ExerciseSamples2$PbExerciseSamples2.Builder> implements MessageLiteOrBuilder
{
	public static final int EXERCISE_INTERVALLED_SAMPLE2_LIST_FIELD_NUMBER=1;
	private static final ExerciseSamples2$PbExerciseSamples2 DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	private Internal.ProtobufList exerciseIntervalledSample2List_;
	private byte memoizedIsInitialized=2;
	
	static
	{
		ExerciseSamples2$PbExerciseSamples2 r0=new ExerciseSamples2$PbExerciseSamples2();
		DEFAULT_INSTANCE=r0;
		GeneratedMessageLite.registerDefaultInstance(ExerciseSamples2$PbExerciseSamples2.class,r0);
	}
	
	private ExerciseSamples2$PbExerciseSamples2()
	{
		exerciseIntervalledSample2List_=GeneratedMessageLite.emptyProtobufList();
	}
	
	private void addAllExerciseIntervalledSample2List(Iterable<? extends ExerciseSamples2$PbExerciseIntervalledSample2List> iterable)
	{
		ensureExerciseIntervalledSample2ListIsMutable();
		AbstractMessageLite.addAll(iterable,exerciseIntervalledSample2List_);
	}
	
	private void addExerciseIntervalledSample2List(ExerciseSamples2$PbExerciseIntervalledSample2List exerciseSamples2$PbExerciseIntervalledSample2List)
	{
		exerciseSamples2$PbExerciseIntervalledSample2List.getClass();
		ensureExerciseIntervalledSample2ListIsMutable();
		exerciseIntervalledSample2List_.add(exerciseSamples2$PbExerciseIntervalledSample2List);
	}
	
	private void addExerciseIntervalledSample2List(int i,ExerciseSamples2$PbExerciseIntervalledSample2List exerciseSamples2$PbExerciseIntervalledSample2List)
	{
		exerciseSamples2$PbExerciseIntervalledSample2List.getClass();
		ensureExerciseIntervalledSample2ListIsMutable();
		exerciseIntervalledSample2List_.add(i,exerciseSamples2$PbExerciseIntervalledSample2List);
	}
	
	private void clearExerciseIntervalledSample2List()
	{
		exerciseIntervalledSample2List_=GeneratedMessageLite.emptyProtobufList();
	}
	
	private void ensureExerciseIntervalledSample2ListIsMutable()
	{
		Internal.ProtobufList protobufList=exerciseIntervalledSample2List_;
		if(!protobufList.isModifiable())
			exerciseIntervalledSample2List_=GeneratedMessageLite.mutableCopy(protobufList);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	public static Builder newBuilder()
	{
		return (Builder)DEFAULT_INSTANCE.createBuilder();
	}
	
	public static Builder newBuilder(ExerciseSamples2$PbExerciseSamples2 exerciseSamples2$PbExerciseSamples2)
	{
		return (Builder)DEFAULT_INSTANCE.createBuilder(exerciseSamples2$PbExerciseSamples2);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseDelimitedFrom(InputStream inputStream) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,inputStream);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseDelimitedFrom(InputStream inputStream,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,inputStream,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(ByteBuffer byteBuffer) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteBuffer);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(ByteBuffer byteBuffer,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteBuffer,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(CodedInputStream byteSequence) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteSequence);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(CodedInputStream byteSequence,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteSequence,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(ByteString codedInput) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,codedInput);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(ByteString codedInput,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,codedInput,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(byte[] bs) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,bs);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(byte[] bs,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,bs,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(InputStream inputStream) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,inputStream);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(InputStream inputStream,ExtensionRegistryLite extensionRegistry) throws IOException {
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,inputStream,extensionRegistry);
	}
	
	public static Parser parser()
	{
		return DEFAULT_INSTANCE.getParserForType();
	}
	
	private void removeExerciseIntervalledSample2List(int i)
	{
		ensureExerciseIntervalledSample2ListIsMutable();
		exerciseIntervalledSample2List_.remove(i);
	}
	
	private void setExerciseIntervalledSample2List(int i,ExerciseSamples2$PbExerciseIntervalledSample2List exerciseSamples2$PbExerciseIntervalledSample2List)
	{
		exerciseSamples2$PbExerciseIntervalledSample2List.getClass();
		ensureExerciseIntervalledSample2ListIsMutable();
		exerciseIntervalledSample2List_.set(i,exerciseSamples2$PbExerciseIntervalledSample2List);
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
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,"\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b",new Object[]{"exerciseIntervalledSample2List_",ExerciseSamples2$PbExerciseIntervalledSample2List.class});
			case 3:
				return new ExerciseSamples2$PbExerciseSamples2();
			case 4:
				return new Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				Parser parser=PARSER;
				if(parser==null)
				{
					Class<ExerciseSamples2$PbExerciseSamples2> cls=ExerciseSamples2$PbExerciseSamples2.class;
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
	
	public ExerciseSamples2$PbExerciseIntervalledSample2List getExerciseIntervalledSample2List(int i)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2List)exerciseIntervalledSample2List_.get(i);
	}
	
	public int getExerciseIntervalledSample2ListCount()
	{
		return exerciseIntervalledSample2List_.size();
	}
	
	public List<ExerciseSamples2$PbExerciseIntervalledSample2List> getExerciseIntervalledSample2ListList()
	{
		return exerciseIntervalledSample2List_;
	}
	
	public ExerciseSamples2$PbExerciseIntervalledSample2ListOrBuilder getExerciseIntervalledSample2ListOrBuilder(int i)
	{
		return (ExerciseSamples2$PbExerciseIntervalledSample2ListOrBuilder)exerciseIntervalledSample2List_.get(i);
	}
	
	public List<? extends ExerciseSamples2$PbExerciseIntervalledSample2ListOrBuilder> getExerciseIntervalledSample2ListOrBuilderList()
	{
		return exerciseIntervalledSample2List_;
	}

    /** Builds and changes PbExerciseSamples2 messages. */
    public static final class Builder extends MessageBuilder<ExerciseSamples2$PbExerciseSamples2, Builder> implements MessageLiteOrBuilder {
        public Builder(ExerciseSamples2$PbExerciseSamples2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
