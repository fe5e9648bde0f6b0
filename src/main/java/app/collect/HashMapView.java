/*
 * Serves as the entry set (kind 0) or the key set (any other kind) of a CompactHashMap, with no
 * storage of its own. Each operation first checks for a delegate map and, if one is set, forwards
 * to that map's entrySet or keySet. Otherwise it works on the map's key, value and entry arrays
 * directly. Entry removal goes through CompactHashing.removeEntry, and this class then updates the
 * map's counters itself; key removal is left to removeKey. size and clear behave the same for both
 * kinds.
 */
package app.collect;

import app.hashing.CompactHashing;

import com.google.android.gms.internal.ads.Dx;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class HashMapView extends AbstractSet {
    /**
     * 0 selects entry-set behaviour; every other value selects key-set behaviour.
     */
    public final int kind;
    public final CompactHashMap map;

    public HashMapView(CompactHashMap compactHashMap, int i) {
        super();
        this.kind = i;
        this.map = compactHashMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map delegate = compactHashMap.delegateMap();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                // An entry counts as present only when its key is found and the value stored at
                // that slot passes the Dx.y check against the entry's value. An object that is not
                // a Map.Entry is never contained.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = compactHashMap.indexOf(entry.getKey());
                    if (index != -1 && Dx.y(compactHashMap.valueArray()[index], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set, java.util.AbstractSet, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map entryDelegate = compactHashMap.delegateMap();
                return entryDelegate != null ? entryDelegate.entrySet().iterator() : new HashMapIterator(compactHashMap, 1);
            default:
                CompactHashMap compactHashMap2 = this.map;
                Map keyDelegate = compactHashMap2.delegateMap();
                return keyDelegate != null ? keyDelegate.keySet().iterator() : new HashMapIterator(compactHashMap2, 0);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = this.map;
                Map entryDelegate = compactHashMap.delegateMap();
                if (entryDelegate != null) {
                    return entryDelegate.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // With no table allocated there is nothing to remove, so the entry is reported
                    // absent.
                    if (!compactHashMap.isUnallocated()) {
                        int mask = compactHashMap.mask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = compactHashMap.table;
                        Objects.requireNonNull(table);
                        // Both the key and the value are passed. A result of -1 means nothing was
                        // removed; any other result is a slot index, which is handed to
                        // compactAfterRemoval together with the mask.
                        int removedIndex = CompactHashing.removeEntry(key, value, mask, table, compactHashMap.entryArray(), compactHashMap.keyArray(), compactHashMap.valueArray());
                        if (removedIndex != -1) {
                            compactHashMap.compactAfterRemoval(removedIndex, mask);
                            // The entry count and metadata are updated here because removeEntry
                            // receives only the arrays and not the map.
                            compactHashMap.entryCount--;
                            compactHashMap.metadata += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                CompactHashMap compactHashMap2 = this.map;
                Map keyDelegate = compactHashMap2.delegateMap();
                if (keyDelegate != null) {
                    return keyDelegate.keySet().remove(obj);
                }
                // removeKey returns NOT_FOUND when the key was absent, so any other result means
                // an entry was removed.
                if (compactHashMap2.removeKey(obj) != CompactHashMap.NOT_FOUND) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
