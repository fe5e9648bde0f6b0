// Stand-in for the elements-not-null check that Play Billing's list building uses (Play Billing is
// not served here).
package C0;

public class t_2 {
    public static Object[] d(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) throw new NullPointerException("at index " + i);
        }
        return array;
    }
}
