/*
 * Pins down small helpers with one test each. These are lookups of wire numbers into enum
 * constants, iterators over one value, a map's values and three kinds of source, a cutoff
 * predicate, a number-syntax check and a reversible comparator. It also covers a memoizing
 * supplier that retries after a failure, a one-shot signal flag, a runnable that renames its
 * thread while running, a converter and two read-only windows on a byte array. Each test builds
 * its own objects, so none depends on another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.sequences.SequencesKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmallFragmentsTest {
    @Test
    public void wireNumbersFindTheirConstantsAndOthersNone() {
        assertEquals(PpiTriggerType.PPI_TRIGGER_TYPE_MANUAL, PpiTriggerType.fromValue(2));
        // Numbers with no constant give null rather than throwing, both 3 here and -1 below.
        assertNull(PpiTriggerType.fromValue(3));
        assertEquals(VolumeTargetType.VOLUME_TARGET_TYPE_CALORIES, VolumeTargetType.fromCode(2));
        assertNull(VolumeTargetType.fromCode(-1));
    }

    @Test
    public void iteratorsWalkTheirSources() {
        OnceIterator once = new OnceIterator("only");
        assertTrue(once.hasNext());
        assertEquals("only", once.next());
        assertFalse(once.hasNext());
        assertThrows(NoSuchElementException.class, once::next);
        // Removal is refused outright, whatever the iterator's position.
        assertThrows(UnsupportedOperationException.class, once::remove);

        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        // Yields each entry's value; remove goes through to the map, as the key check below shows.
        Iterator values = new ValueIterator(map.entrySet().iterator());
        assertEquals(1, values.next());
        values.remove();
        assertEquals(2, values.next());
        assertEquals(Arrays.asList("b"), new ArrayList<>(map.keySet()));

        List<Object> listed = new ArrayList<>();
        // The first argument says what the source is: 0 an Iterable, 1 a Kotlin Sequence, 2 an
        // Iterator. All three feed one list in order.
        new SwitchableIterable(0, Arrays.asList(1, 2)).iterator().forEachRemaining(listed::add);
        new SwitchableIterable(1, SequencesKt.sequenceOf(3)).iterator().forEachRemaining(listed::add);
        new SwitchableIterable(2, Arrays.asList(4).iterator()).iterator().forEachRemaining(listed::add);
        assertEquals(Arrays.asList(1, 2, 3, 4), listed);
    }

    @Test
    public void predicatesValidatorsAndComparatorsJudgeTheirInput() {
        // The argument is not the boundary itself: with 100_000 the predicate accepts 70_000 and
        // rejects 70_001, so the boundary lies between them.
        CutoffPredicate cutoff = new CutoffPredicate(100_000);
        assertEquals(true, cutoff.invoke(70_000L));
        assertEquals(false, cutoff.invoke(70_001L));
        // The accepted forms follow Double.valueOf's grammar: surrounding spaces, exponents, hex
        // floats with a p exponent, NaN, Infinity, a trailing type letter and a missing integer
        // part.
        for (String text : Arrays.asList("1.5", " -2e3 ", "0x1.8p1", "NaN", "Infinity", "7f", ".5", "0")) {
            assertTrue(text, NumberValidator.isParsableDouble(text));
        }
        // Rejected are empty text, an exponent or hex prefix with no digits, letters, two points,
        // a doubled sign and a truncated Infinity.
        for (String text : Arrays.asList("", "1e", "0x", "abc", "1.5.2", "--1", "Infinit")) {
            assertFalse(text, NumberValidator.isParsableDouble(text));
        }
        // Natural ordering in a subclass, so reverse comes from the base class.
        ComparatorBase natural = new ComparatorBase() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Object first, Object second) {
                return ((Comparable) first).compareTo(second);
            }
        };
        List<Integer> numbers = new ArrayList<>(Arrays.asList(2, 3, 1));
        numbers.sort(natural.reverse());
        assertEquals(Arrays.asList(3, 2, 1), numbers);
        // Reversing twice gives back the very same instance, not a new wrapper equal to it.
        assertSame(natural, natural.reverse().reverse());
    }

    @Test
    public void memoizingSupplierComputesOnceAndRetriesAFailure() {
        AtomicInteger calls = new AtomicInteger();
        // The first call throws and later ones succeed, which separates a supplier that caches its
        // failure from one that retries.
        MemoizingSupplier supplier = new MemoizingSupplier(() -> {
            if (calls.incrementAndGet() == 1) {
                throw new IllegalStateException("not yet");
            }
            return "value";
        });
        assertThrows(IllegalStateException.class, supplier::get);
        assertEquals("value", supplier.get());
        assertEquals("value", supplier.get());
        // Two calls were made, the failing one and the first success; the third get came from the
        // cache.
        assertEquals(2, calls.get());
        // Once a value is cached, toString shows it in place of the delegate.
        assertEquals("Suppliers.memoize(<supplier that returned value>)", supplier.toString());
    }

    @Test
    public void signalFlagWakesItsWaiterOnce() throws Exception {
        SignalFlag flag = new SignalFlag();
        // With no signal given, a zero timeout returns false at once.
        assertFalse(flag.awaitSignalTimeout(0));
        Thread waiter = new Thread(flag::awaitSignal);
        waiter.start();
        // Only the first signal reports a change (true); the second finds the flag already set.
        assertTrue(flag.signal());
        assertFalse(flag.signal());
        // The join is bounded, so a waiter that never wakes fails the isAlive check instead of
        // hanging the run.
        waiter.join(2000);
        assertFalse(waiter.isAlive());
        // The flag stays set, so a later timed wait returns true.
        assertTrue(flag.awaitSignalTimeout(10));
    }

    @Test
    public void namedRunnableNamesItsThreadWhileItRuns() {
        String[] seen = new String[1];
        String before = Thread.currentThread().getName();
        // The format and its arguments build the name "worker 7" that execute sees.
        NamedRunnable task = new NamedRunnable("worker %d", 7) {
            @Override
            public void execute() {
                seen[0] = Thread.currentThread().getName();
                throw new IllegalStateException();
            }
        };
        // The exception reaches the caller, and the caller's thread name is restored even so.
        assertThrows(IllegalStateException.class, task::run);
        assertEquals("worker 7", seen[0]);
        assertEquals(before, Thread.currentThread().getName());
    }

    @Test
    public void valueConverterCountsBitsMapsOrParsesUuids() {
        // With 0 the converter counts set bits (5 is binary 101, so 2); with 1 it gives the
        // decimal text.
        assertEquals(2, new ValueConverter(0).apply(5));
        assertEquals("5", new ValueConverter(1).apply(5));
        assertEquals(java.util.UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb"),
                new ValueConverter(new ConverterOptions()).apply("0000180d-0000-1000-8000-00805f9b34fb"));
    }

    @Test
    public void byteSlicesReadOnlyTheirRange() {
        byte[] data = {1, 2, 3, 4, 5, 6};
        // Both views cover data[2..4], the bytes 3, 4 and 5. Indexes count from the offset, so
        // index 2 reads 5.
        ByteSlice slice = new ByteSlice(data, 2, 3);
        ArraySliceBytes bytes = new ArraySliceBytes(data, 2, 3);
        assertEquals(Arrays.asList((byte) 3, (byte) 5), Arrays.asList(slice.byteAt(0), slice.byteAt(2)));
        assertEquals(Arrays.asList((byte) 3, (byte) 5), Arrays.asList(bytes.byteAt(0), bytes.byteAt(2)));
        assertEquals(3, bytes.getLength());
        // Index 3 equals the length and is refused, with both numbers in the message.
        assertEquals("Index > length: 3, 3", assertThrows(ArrayIndexOutOfBoundsException.class, () -> slice.byteAt(3)).getMessage());
        assertEquals("Index < 0: -1", assertThrows(ArrayIndexOutOfBoundsException.class, () -> bytes.byteAt(-1)).getMessage());
        byte[] copy = new byte[2];
        // Fills copy with the slice's first two bytes, 3 and 4.
        slice.copyTo(2, copy);
        assertEquals(Arrays.asList((byte) 3, (byte) 4), Arrays.asList(copy[0], copy[1]));
        // Offset 4 plus length 3 runs past the six-byte array, so construction fails at once.
        assertThrows(IndexOutOfBoundsException.class, () -> new ByteSlice(data, 4, 3));
    }
}
