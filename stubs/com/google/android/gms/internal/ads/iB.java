// Stand-in for Google Mobile Ads' internal CompactHashMap iterator base (not served on Maven):
// walks the map's slots in order, removes through the map and fails fast on outside changes.
package com.google.android.gms.internal.ads;

import app.collect.CompactHashMap;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class iB implements Iterator {
    public final CompactHashMap owner;
    public int expectedMetadata;
    public int current;
    public int lastReturned = -1;

    public iB(CompactHashMap map, int unused) {
        this.owner = map;
        this.expectedMetadata = map.metadata;
    }

    public abstract Object a(int index);

    private void checkModification() {
        if (owner.metadata != expectedMetadata) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return current < owner.size();
    }

    @Override
    public Object next() {
        checkModification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        lastReturned = current++;
        return a(lastReturned);
    }

    // The last entry moves into the freed slot, so that slot is visited next.
    @Override
    public void remove() {
        checkModification();
        if (lastReturned < 0) {
            throw new IllegalStateException();
        }
        owner.removeKey(owner.keyArray()[lastReturned]);
        expectedMetadata = owner.metadata;
        current = lastReturned;
        lastReturned = -1;
    }
}
