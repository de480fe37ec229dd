package unnamed;

/**
 * A callback that receives a single value.
 */
public interface ValueCallback
{
    /**
     * Called with the value.
     *
     * @param value the received value
     */
    public void onValue(Object value);
}
