/*
 * A growable FIFO of objects on a circular array. addLast writes at head plus count, wrapped, and
 * removeFirst clears the head slot and advances head. A full array is copied in order into one
 * twice as large, with head reset to 0.
 */
package unnamed;

import java.util.NoSuchElementException;

/** A double-ended queue on a circular array; elements[head] is the first of count elements. */
public final class SampleDeque {
    public Object[] elements = new Object[10];
    public int head;
    public int count;

    /** The array index of the given position counted from 0 past the array's end. */
    public int wrapIndex(int index) {
        // One subtraction is enough because callers pass at most head + count, which stays below
        // twice the length; for example, with length 10, index 12 maps to 2.
        return index >= elements.length ? index - elements.length : index;
    }

    public int size() {
        return count;
    }

    public int getSize() {
        return count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    public Object first() {
        if (count == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return elements[head];
    }

    public Object removeFirst() {
        Object element = first();
        // Clearing the slot drops the array's reference to the removed element.
        elements[head] = null;
        head = wrapIndex(head + 1);
        count--;
        return element;
    }

    public void addLast(Object element) {
        // When full, the copy unrolls the wrapped range into slots 0 to count-1, so head can
        // restart at 0.
        if (count == elements.length) {
            Object[] grown = new Object[elements.length * 2];
            for (int i = 0; i < count; i++) {
                grown[i] = elements[wrapIndex(head + i)];
            }
            elements = grown;
            head = 0;
        }
        // After any growth, count is below the length, so this slot is free.
        elements[wrapIndex(head + count)] = element;
        count++;
    }

    public void clear() {
        java.util.Arrays.fill(elements, null);
        head = 0;
        count = 0;
    }
}
