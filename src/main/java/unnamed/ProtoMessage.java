package unnamed;

public final class ProtoMessage extends fp0 implements dh1 {
    /**
     * Cloning goes through e_2 instead of Object.clone.
     */
    @Override
    public final Object clone() {
        return e_2();
    }

    @Override
    public final op0 getDefaultInstanceForType() {
        return j;
    }

    public ProtoMessage(op0 defaultInstance) {
        super(defaultInstance);
    }
}
