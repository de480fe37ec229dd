/*
 * Adds no behaviour of its own: the constructor hands the default instance to
 * GeneratedMessageLite.Builder, which builds new messages from it. The self-referential type
 * bounds let builder methods return the concrete builder type.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The builder base of the project's lite messages: a GeneratedMessageLite.Builder under the name the messages and
 * their builder fragments use.
 */
public abstract class MessageBuilder<M extends GeneratedMessageLite<M, B>, B extends MessageBuilder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {
    protected MessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
