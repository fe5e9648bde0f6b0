package app.hashing;

import java.util.Objects;

/**
 * Hash-table helpers for CompactHashMap. The table is an int[] of bucket heads; each entry word
 * holds the hash bits above the mask and, below it, the next entry of the bucket (1-based, 0 ends
 * the chain).
 */
public final class CompactHashing {
    private CompactHashing() {
    }

    public static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return Integer.rotateLeft(h * 0xcc9e2d51, 15) * 0x1b873593;
    }

    /**
     * Unlinks the entry whose key matches and, when values is not null, whose value matches too.
     * Returns its index, or -1 when there is none.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int[] heads = (int[]) table;
        int hash = hash(key);
        int bucket = hash & mask;
        int previous = -1;
        int next = heads[bucket];
        while (next != 0) {
            int index = next - 1;
            int entry = entries[index];
            if ((entry & ~mask) == (hash & ~mask) && Objects.equals(key, keys[index])
                    && (values == null || Objects.equals(value, values[index]))) {
                if (previous == -1) {
                    heads[bucket] = entry & mask;
                } else {
                    entries[previous] = (entries[previous] & ~mask) | (entry & mask);
                }
                return index;
            }
            previous = index;
            next = entry & mask;
        }
        return -1;
    }
}
