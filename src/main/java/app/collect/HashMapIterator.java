/*
 * Walks a CompactHashMap's slots and turns each slot index into the element for one of the map's
 * views.
 */
package app.collect;

import com.google.android.gms.internal.ads.iB;

public final class HashMapIterator extends iB {
    public final int kind;
    public final CompactHashMap map;

    public HashMapIterator(CompactHashMap compactHashMap, int i) {
        super(compactHashMap, 0);
        this.kind = i;
        this.map = compactHashMap;
    }

    @Override // com.google.android.gms.internal.ads.iB
    public final Object a(int i) {
        // kind picks the view. 0 yields the key at the slot, 1 yields a live entry bound to the
        // slot, and any other value yields the value.
        switch (this.kind) {
            case 0:
                return this.map.keyArray()[i];
            case 1:
                return new CompactHashMapEntry(this.map, i);
            default:
                return this.map.valueArray()[i];
        }
    }
}
