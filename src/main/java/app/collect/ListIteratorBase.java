package app.collect;

import java.util.Iterator;

/**
 * Base of the read-only iterators: removing is not supported.
 */
public abstract class ListIteratorBase implements Iterator {
    protected ListIteratorBase() {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
