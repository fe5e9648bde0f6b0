/*
 * Lookup, insert and removal all go through the bucket heads in table and the chains packed into
 * entries, using CompactHashing for hashing and unlinking. put appends at slot entryCount and
 * links that slot at its bucket head. When the slot number would no longer fit below the mask, put
 * rebuilds every chain instead. Removal unlinks the entry, then moves the last slot down. Storage
 * is allocated on the first put and dropped entirely by clear.
 */
package app.collect;

import app.hashing.CompactHashing;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Hash map kept in parallel arrays: entries occupy slots 0..size-1 in insertion order, and removal
 * moves the last entry into the freed slot. The low 5 bits of metadata hold log2 of the table size,
 * the bits above count modifications for the iterators.
 */
public final class CompactHashMap extends AbstractMap {
    /**
     * Sentinel that removeKey returns for an absent key, so an absent key can be told apart from a
     * stored null value.
     */
    public static final Object NOT_FOUND = new Object();
    public Object table;
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    public int entryCount;
    public int metadata;

    public final Object[] keyArray() {
        return keys;
    }

    public final Object[] valueArray() {
        return values;
    }

    public final int[] entryArray() {
        return entries;
    }

    // This map never hands its work to another map.
    public final Map delegateMap() {
        return null;
    }

    public final boolean isUnallocated() {
        return table == null;
    }

    public final int mask() {
        // With log2 size 3 in the low bits the mask is 7, so bucket heads and chain links can both
        // hold 1-based indexes up to 7.
        return (1 << (metadata & 31)) - 1;
    }

    public final int indexOf(Object key) {
        if (isUnallocated()) {
            return -1;
        }
        int hash = CompactHashing.hash(key);
        int mask = mask();
        int next = ((int[]) table)[hash & mask];
        while (next != 0) {
            int index = next - 1;
            int entry = entries[index];
            // The stored high hash bits are compared first, so equals runs only on keys whose
            // hashes agree above the mask.
            if ((entry & ~mask) == (hash & ~mask) && Objects.equals(key, keys[index])) {
                return index;
            }
            next = entry & mask;
        }
        return -1;
    }

    // Moves the last entry into the removed slot and relinks its bucket. Runs before entryCount--.
    public final void compactAfterRemoval(int removedIndex, int mask) {
        // size() still counts the removed entry here, so last is the final occupied slot.
        int last = size() - 1;
        if (removedIndex < last) {
            Object key = keys[last];
            keys[removedIndex] = key;
            values[removedIndex] = values[last];
            entries[removedIndex] = entries[last];
            int[] heads = (int[]) table;
            int bucket = CompactHashing.hash(key) & mask;
            // After the move, whichever link pointed at last + 1 is rewritten to removedIndex + 1.
            // That link is either the bucket head or a chain predecessor.
            if (heads[bucket] == last + 1) {
                heads[bucket] = removedIndex + 1;
            } else {
                int index = heads[bucket] - 1;
                while ((entries[index] & mask) != last + 1) {
                    index = (entries[index] & mask) - 1;
                }
                entries[index] = (entries[index] & ~mask) | (removedIndex + 1);
            }
        }
        // The vacated last slot is cleared so it no longer holds the key or the value.
        keys[last] = null;
        values[last] = null;
        entries[last] = 0;
    }

    public final Object removeKey(Object key) {
        if (isUnallocated()) {
            return NOT_FOUND;
        }
        int mask = mask();
        int index = CompactHashing.removeEntry(key, null, mask, table, entries, keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object old = values[index];
        compactAfterRemoval(index, mask);
        entryCount--;
        // Adding 32 bumps the modification count above the five size bits without touching them.
        metadata += 32;
        return old;
    }

    private void resizeTable(int bits) {
        int mask = (1 << bits) - 1;
        int[] heads = new int[mask + 1];
        for (int i = 0; i < entryCount; i++) {
            int hash = CompactHashing.hash(keys[i]);
            // Each chain is rebuilt by pushing entries onto their bucket head, so within a bucket
            // the higher slots come first.
            entries[i] = (hash & ~mask) | heads[hash & mask];
            heads[hash & mask] = i + 1;
        }
        table = heads;
        metadata = (metadata & ~31) | bits;
    }

    @Override
    public final Object put(Object key, Object value) {
        // Replacing the value of an existing key leaves metadata unchanged, since no slot moves.
        int index = indexOf(key);
        if (index != -1) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        int n = entryCount;
        // First insert: four slots and a table with mask 3.
        if (isUnallocated()) {
            entries = new int[4];
            keys = new Object[4];
            values = new Object[4];
            resizeTable(2);
        } else if (n == keys.length) {
            entries = Arrays.copyOf(entries, n * 2);
            keys = Arrays.copyOf(keys, n * 2);
            values = Arrays.copyOf(values, n * 2);
        }
        keys[n] = key;
        values[n] = value;
        entryCount = n + 1;
        // The next-entry bits must hold index n + 1, so the table grows before it would overflow.
        if (n + 1 > mask()) {
            // For example, the fourth insert has n = 3, and n + 1 = 4 exceeds mask 3, so the table
            // grows to mask 7. The rebuild also links slot 3, which is why entryCount is raised
            // first.
            resizeTable((metadata & 31) + 1);
        } else {
            int mask = mask();
            int hash = CompactHashing.hash(key);
            int[] heads = (int[]) table;
            entries[n] = (hash & ~mask) | heads[hash & mask];
            heads[hash & mask] = n + 1;
        }
        metadata += 32;
        return null;
    }

    @Override
    public final Object get(Object key) {
        int index = indexOf(key);
        return index == -1 ? null : values[index];
    }

    @Override
    public final Object remove(Object key) {
        Object old = removeKey(key);
        return old == NOT_FOUND ? null : old;
    }

    @Override
    public final boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public final void clear() {
        if (isUnallocated()) {
            return;
        }
        table = null;
        entries = null;
        keys = null;
        values = null;
        entryCount = 0;
        // The size bits drop to zero and the count is bumped, so the next put allocates afresh and
        // open iterators see a change.
        metadata = (metadata & ~31) + 32;
    }

    @Override
    public final int size() {
        return entryCount;
    }

    @Override
    public final Set keySet() {
        return new HashMapView(this, 1);
    }

    @Override
    public final Set entrySet() {
        return new HashMapView(this, 0);
    }

    @Override
    public final Collection values() {
        return new HashMapValues(this);
    }
}
