/*
 * An immutable triple: each value may be of any type and is stored as given, in order.
 */
package unnamed;

/** Three values read together. */
public final class UpdateResponse {
    public final Object first;
    public final Object second;
    public final Object third;

    public UpdateResponse(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
