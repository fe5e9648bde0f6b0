/*
 * Represents one key/value pair of a CompactHashMap as a live Map.Entry. It keeps the key and a
 * cached slot index, and it reads and writes the value through the map instead of holding a copy.
 * When the map has a delegate map, value access goes straight to that map. Otherwise the cached
 * index is checked against the map's key array and looked up again with indexOf when the slot has
 * moved or emptied. Equality, hashing and the text form all read the current value, so their
 * results change when the map changes.
 */
package app.collect;

import com.google.android.gms.internal.ads.Dx;

import java.util.Map;

public final class CompactHashMapEntry implements Map.Entry {
    public final CompactHashMap map;
    public final Object key;
    /**
     * Slot in the map's key and value arrays last known to hold key; -1 means the last lookup did
     * not find the key.
     */
    public int index;

    public CompactHashMapEntry(CompactHashMap compactHashMap, int i) {
        this.map = compactHashMap;
        Object obj = CompactHashMap.NOT_FOUND;
        this.key = compactHashMap.keyArray()[i];
        this.index = i;
    }

    public final boolean matchesEntry(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Dx.y(getKey(), entry.getKey()) && Dx.y(getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    public final String entryToString() {
        return getKey() + "=" + getValue();
    }

    // Re-locates the key when the cached slot is stale.
    public final void updateIndex() {
        int i = this.index;
        CompactHashMap compactHashMap = this.map;
        // The slot counts as stale if it is -1, lies at or past the current size, or now holds a
        // different key, as after a removal reorders the arrays. A new lookup is done only in
        // those cases.
        if (i == -1 || i >= compactHashMap.size() || !Dx.y(this.key, compactHashMap.keyArray()[this.index])) {
            Object obj = CompactHashMap.NOT_FOUND;
            this.index = compactHashMap.indexOf(this.key);
        }
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        return matchesEntry(obj);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        CompactHashMap compactHashMap = this.map;
        Map delegate = compactHashMap.delegateMap();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        // The index is refreshed first so that a removal or reordering since this entry was made
        // does not return another key's value. A key that is gone reads as null.
        updateIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return compactHashMap.valueArray()[i];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        return entryHashCode();
    }

    public final int entryHashCode() {
        Object key = getKey();
        Object value = getValue();
        // Follows the Map.Entry hash rule: the key's hash XOR the value's hash, with null counted
        // as 0.
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        CompactHashMap compactHashMap = this.map;
        Map delegate = compactHashMap.delegateMap();
        if (delegate != null) {
            return delegate.put(this.key, obj);
        }
        updateIndex();
        int i = this.index;
        // If the key was removed in the meantime, the write puts it back through put and reports
        // no previous value.
        if (i == -1) {
            compactHashMap.put(this.key, obj);
            return null;
        }
        Object obj2 = compactHashMap.valueArray()[i];
        compactHashMap.valueArray()[this.index] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return entryToString();
    }
}
