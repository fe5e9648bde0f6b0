/*
 * Presents a CompactHashMap's values as a collection backed by the map. size and clear go straight
 * to the map. Iteration uses the delegate map's values when one is set, and a slot iterator
 * otherwise.
 */
package app.collect;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class HashMapValues extends AbstractCollection {
    public final CompactHashMap map;

    public HashMapValues(CompactHashMap compactHashMap) {
        super();
        this.map = compactHashMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.AbstractCollection
    public final Iterator iterator() {
        CompactHashMap compactHashMap = this.map;
        Map delegate = compactHashMap.delegateMap();
        // Kind 2 lands in the default branch of HashMapIterator, which returns values.
        return delegate != null ? delegate.values().iterator() : new HashMapIterator(compactHashMap, 2);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return this.map.size();
    }
}
