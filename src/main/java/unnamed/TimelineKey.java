/*
 * Wraps a period uid of any type; it defines no equals, so two keys are equal only when they are
 * the same object.
 */
package unnamed;

/** The id of a period of a source's timeline. */
public final class TimelineKey {
    public final Object periodUid;

    public TimelineKey(Object periodUid) {
        this.periodUid = periodUid;
    }
}
