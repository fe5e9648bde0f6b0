/*
 * Checks CompactHashMap against java.util.HashMap over a seeded random sequence of edits. The
 * edits go through put, the keySet, entrySet and values views, and entry iterators. After each
 * step the test compares contents, size, equals, hashCode and lookups. It also checks that entries
 * from the entry iterator follow their key when slots move or keys are removed, that iterators
 * fail fast, and how IndexedListIterator behaves at both bounds and with read-only operations.
 */
package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;

import org.junit.Test;

public class CompactHashMapTest {
    // "Aa", "BB" and "C#" share one hashCode, so they land in one bucket chain.
    private static final Object[] COLLIDING = {"Aa", "BB", "C#", null};

    // A broken bucket chain can loop forever; the timeout turns that into a failure.
    @Test(timeout = 20000)
    public void editsThroughEveryViewMatchHashMap() {
        CompactHashMap map = new CompactHashMap();
        Map<Object, Object> ref = new HashMap<>();
        // A fixed seed replays the same 4000 steps on each run, so any failure can be reproduced.
        Random r = new Random(11);
        for (int step = 0; step < 4000; step++) {
            // One key in eight comes from the colliding set, which includes null. The rest come
            // from 0..69, so keys repeat often enough for removals and overwrites to hit.
            Object k = r.nextInt(8) == 0 ? COLLIDING[r.nextInt(4)] : (Object) r.nextInt(70);
            // About one value in ten is null, so a null value has to stay distinct from an absent
            // key.
            Object v = r.nextInt(10) == 0 ? null : "v" + r.nextInt(4);
            // Three of the seven outcomes are puts, which keeps the map growing against the four
            // kinds of removal.
            switch (r.nextInt(7)) {
                case 0: case 1: case 2:
                    assertEquals(ref.put(k, v), map.put(k, v));
                    break;
                case 3:
                    assertEquals(ref.keySet().remove(k), map.keySet().remove(k));
                    break;
                case 4:
                    assertEquals(ref.entrySet().remove(new SimpleEntry<>(k, v)), map.entrySet().remove(new SimpleEntry<>(k, v)));
                    break;
                case 5:
                    // removeAll on the values view removes every entry holding v, not only the
                    // first one.
                    assertEquals(ref.values().removeAll(Collections.singleton(v)), map.values().removeAll(Collections.singleton(v)));
                    break;
                default:
                    // Iterator remove and setValue through the entry views, on both maps alike.
                    int pick = r.nextInt(5);
                    // The same rule is applied to both maps in turn so that they stay equal. The
                    // raw cast lets one loop iterate either map.
                    for (Map<?, Object> m : new Map[] {ref, map}) {
                        for (Iterator<Map.Entry<?, Object>> it = ((Map) m).entrySet().iterator(); it.hasNext(); ) {
                            Map.Entry<?, Object> e = it.next();
                            // A null key counts as hash 0. Math.abs keeps residues non-negative,
                            // so both maps sort every key into the same class.
                            int h = e.getKey() == null ? 0 : Math.abs(e.getKey().hashCode());
                            if (h % 5 == pick) {
                                it.remove();
                            } else if (h % 5 == (pick + 1) % 5) {
                                e.setValue("s" + step);
                            }
                        }
                    }
            }
            // Copying into a HashMap checks that iteration yields exactly the reference entries.
            // equals is then checked in the other direction.
            assertEquals(ref, new HashMap<Object, Object>(map));
            assertEquals(ref.size(), map.size());
            assertTrue(map.equals(ref));
            // Both maps must follow the Map contract of summing entry hashes, so equal maps give
            // equal hash codes.
            assertEquals(ref.hashCode(), map.hashCode());
            assertEquals(ref.containsKey(k), map.keySet().contains(k));
            assertEquals(ref.entrySet().contains(new SimpleEntry<>(k, v)), map.entrySet().contains(new SimpleEntry<>(k, v)));
        }
        // Clearing through the values view has to empty the map itself.
        map.values().clear();
        assertTrue(map.isEmpty());
    }

    @Test
    public void entryViewsFollowTheirKey() {
        CompactHashMap map = new CompactHashMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        Iterator<Map.Entry> it = map.entrySet().iterator();
        Map.Entry a = it.next();
        Map.Entry b = it.next();
        Map.Entry c = it.next();
        // setValue returns the old value and writes through to the map.
        assertEquals(2, b.setValue(20));
        assertEquals(20, map.get("b"));
        // Removing "a" moves "c" into its slot; c's cached slot is stale and is found again.
        assertTrue(map.values().remove(1));
        assertEquals(3, c.getValue());
        assertEquals(3, c.setValue(30));
        assertEquals(30, map.get("c"));
        // A removed key's entry reads null, and setValue puts the key back.
        assertNull(a.getValue());
        assertNull(a.setValue(100));
        assertEquals(100, map.get("a"));
        // An entry equals a SimpleEntry when both key and value match.
        assertEquals(new SimpleEntry<>("b", 20), b);
        Iterator<Object> keys = map.keySet().iterator();
        keys.next();
        // A put after the iterator was created is a structural change, so the iterator's next call
        // has to throw.
        map.put("d", 4);
        assertThrows(ConcurrentModificationException.class, keys::next);
        Iterator<Object> values = map.values().iterator();
        // remove with no prior next has no current element, hence IllegalStateException.
        assertThrows(IllegalStateException.class, values::remove);
    }

    @Test
    public void indexedListIteratorWalksBothWays() {
        String[] items = {"x", "y", "z"};
        // Size 3 with the cursor at 1, so previous returns element 0 and next would return element
        // 1.
        IndexedListIterator it = new IndexedListIterator(3, 1) {
            @Override
            public Object elementAt(int i) {
                return items[i];
            }
        };
        assertEquals("x", it.previous());
        assertFalse(it.hasPrevious());
        // At the start, previousIndex is -1.
        assertEquals(-1, it.previousIndex());
        assertThrows(NoSuchElementException.class, it::previous);
        assertEquals("x", it.next());
        assertEquals("y", it.next());
        assertEquals("z", it.next());
        // At the end, nextIndex equals the size.
        assertEquals(3, it.nextIndex());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals("z", it.previous());
        // The iterator is read-only: remove, set and add are all unsupported.
        assertThrows(UnsupportedOperationException.class, it::remove);
        assertThrows(UnsupportedOperationException.class, () -> it.set("q"));
        assertThrows(UnsupportedOperationException.class, () -> it.add("q"));
        // A start of 3 is beyond size 2, so the constructor rejects it.
        assertThrows(IndexOutOfBoundsException.class, () -> new IndexedListIterator(2, 3) {
            @Override
            public Object elementAt(int i) {
                return null;
            }
        });
    }
}
