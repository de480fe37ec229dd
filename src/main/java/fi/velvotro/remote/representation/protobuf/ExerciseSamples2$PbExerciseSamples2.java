package fi.velvotro.remote.representation.protobuf;

import com.google.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import unnamed.ExerciseSamples2$PbExerciseIntervalledSample2ListOrBuilder;
import unnamed.ExerciseSamples2$PbExerciseSamples2Builder;
import unnamed.Check;
import unnamed.b1;
import unnamed.ch1;
import unnamed.jp0;
import unnamed.n21;
import unnamed.np0;
import unnamed.pt;
import unnamed.sp1;
import unnamed.t0;
import unnamed.uo;
import unnamed.ve0;

public final class ExerciseSamples2$PbExerciseSamples2 extends GeneratedMessageLite implements ch1
{
	public static final int EXERCISE_INTERVALLED_SAMPLE2_LIST_FIELD_NUMBER=1;
	private static final ExerciseSamples2$PbExerciseSamples2 DEFAULT_INSTANCE;
	private static volatile sp1 PARSER;
	private n21 exerciseIntervalledSample2List_;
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
		t0.addAll(iterable,exerciseIntervalledSample2List_);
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
		n21 protobufList=exerciseIntervalledSample2List_;
		if(!((b1)protobufList).j)
			exerciseIntervalledSample2List_=GeneratedMessageLite.mutableCopy(protobufList);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	public static ExerciseSamples2$PbExerciseSamples2Builder newBuilder()
	{
		return (ExerciseSamples2$PbExerciseSamples2Builder)DEFAULT_INSTANCE.createBuilder();
	}
	
	public static ExerciseSamples2$PbExerciseSamples2Builder newBuilder(ExerciseSamples2$PbExerciseSamples2 exerciseSamples2$PbExerciseSamples2)
	{
		return (ExerciseSamples2$PbExerciseSamples2Builder)DEFAULT_INSTANCE.createBuilder(exerciseSamples2$PbExerciseSamples2);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseDelimitedFrom(InputStream inputStream)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,inputStream);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseDelimitedFrom(InputStream inputStream,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE,inputStream,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(ByteBuffer byteBuffer)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteBuffer);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(ByteBuffer byteBuffer,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteBuffer,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(uo byteSequence)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteSequence);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(uo byteSequence,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,byteSequence,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(pt codedInput)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,codedInput);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(pt codedInput,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,codedInput,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(byte[] bs)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,bs);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(byte[] bs,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,bs,extensionRegistry);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(InputStream inputStream)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,inputStream);
	}
	
	public static ExerciseSamples2$PbExerciseSamples2 parseFrom(InputStream inputStream,ve0 extensionRegistry)
	{
		return (ExerciseSamples2$PbExerciseSamples2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE,inputStream,extensionRegistry);
	}
	
	public static sp1 parser()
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
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,"\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b",new Object[]{"exerciseIntervalledSample2List_",ExerciseSamples2$PbExerciseIntervalledSample2List.class});
			case 3:
				return new ExerciseSamples2$PbExerciseSamples2();
			case 4:
				return new ExerciseSamples2$PbExerciseSamples2Builder(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				sp1 parser=PARSER;
				if(parser==null)
				{
					Class<ExerciseSamples2$PbExerciseSamples2> cls=ExerciseSamples2$PbExerciseSamples2.class;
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
}
