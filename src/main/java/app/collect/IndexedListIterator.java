/*
 * Provides a read-only, two-way list iterator over positions 0 to size-1. Subclasses supply
 * elementAt, and this class tracks the cursor. The cursor sits between elements: next returns the
 * element at the cursor and then advances, while previous steps back and returns the element it
 * lands on. add and set always throw UnsupportedOperationException.
 */
package app.collect;

import com.google.android.gms.internal.ads.Dx;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends ListIteratorBase implements ListIterator {
    public final int size;
    /**
     * Cursor position, from 0 to size. nextIndex returns it and previousIndex returns one less.
     */
    public int index;

    public IndexedListIterator(int size, int index) {
        Dx.q(index, size);
        this.size = size;
        this.index = index;
    }

    public final void unsupportedAdd(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final void unsupportedSet(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        unsupportedAdd(obj);
        throw null;
    }

    public abstract Object elementAt(int i);

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            // The cursor advances before the read, so it ends past the returned element. For
            // example, with size 3 and index 2, next returns element 2 and leaves index 3, after
            // which hasNext is false.
            this.index = i + 1;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // The cursor moves back first and the element is then read. From index 3, previous
            // returns element 2 and leaves index 2, so a following next returns element 2 again.
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        unsupportedSet(obj);
        throw null;
    }
}
