/*
 * Checks four value types: how Celsius orders and compares for equality, MediaLibraryRegistry's
 * text of registered names, WorkThreadFactory's numbered thread names and ImmutableMapBase's entry
 * set view. The registry is static, so its expected text depends on what else registered in the
 * same JVM.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ValuesTest {
    @Test
    public void celsiusOrdersNanAndSignedZeroUnlikeEquality() {
        Celsius nan = new Celsius(Double.NaN);
        // Ordering agrees with Double.compare (NaN equals NaN, -0.0 sorts below 0.0), while
        // equality agrees with == on the primitive (NaN unequal, the zeros equal).
        assertTrue(nan.compareTo(new Celsius(Double.NaN)) == 0);
        assertNotEquals(nan, new Celsius(Double.NaN));
        assertTrue(new Celsius(-0.0).compareTo(new Celsius(0.0)) < 0);
        assertEquals(new Celsius(-0.0), new Celsius(0.0));
        assertTrue(new Celsius(36.6).compareTo(new Celsius(37.0)) < 0);
    }

    @Test
    public void registryAppendsEachLibraryOnce() {
        MediaLibraryRegistry.registerLibrary("media3.exoplayer");
        // Registering the same name again adds nothing.
        MediaLibraryRegistry.registerLibrary("media3.exoplayer");
        // The text starts with media3.common, and names are joined by a comma and a space.
        assertEquals("media3.common, media3.exoplayer", MediaLibraryRegistry.libraryNames);
    }

    @Test
    public void workThreadsAreNumberedUnderTheirPrefix() {
        Runnable nothing = () -> {};
        WorkThreadFactory task = new WorkThreadFactory(true);
        // true picks the WM.task prefix and false androidx.work; numbers start at 1 and rise with
        // each thread made.
        assertEquals("WM.task-1", task.newThread(nothing).getName());
        assertEquals("WM.task-2", task.newThread(nothing).getName());
        assertEquals("androidx.work-1", new WorkThreadFactory(false).newThread(nothing).getName());
    }

    @Test
    public void immutableMapEntrySetIsASetOfItsEntriesInOrder() {
        List<Map.Entry> entries = Arrays.asList(new SimpleEntry("a", 1), new SimpleEntry("b", null));
        // The cast shows that entrySet returns an EntrySetView.
        EntrySetView set = (EntrySetView) new ImmutableMapBase(entries).entrySet();
        assertTrue(set.contains(new SimpleEntry("a", 1)));
        assertFalse(set.contains(new SimpleEntry("a", 2)));
        // A null value never matches.
        assertFalse(set.contains(new SimpleEntry("b", null)));
        // The sum of entry hashes, each the key's hash XOR the value's, with null counting as 0 as
        // Map.Entry defines; for "b" that leaves "b".hashCode().
        assertEquals(("a".hashCode() ^ 1) + "b".hashCode(), set.hashCode());
        assertEquals("b", ((Map.Entry) set.asList().get(1)).getKey());
        Iterator iterator = set.iterator();
        assertEquals(entries.get(0), iterator.next());
        // The view's iterators refuse removal.
        assertThrows(UnsupportedOperationException.class, iterator::remove);
    }
}
