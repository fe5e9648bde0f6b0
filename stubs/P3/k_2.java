// Stand-in for the immutable-list factory that Play Billing's list building uses (Play Billing is
// not served here): the first length elements of the array.
package P3;

import java.util.Arrays;

public class k_2 {
    public static q_2 o(int length, Object[] array) {
        return new q_2(Arrays.asList(array).subList(0, length));
    }
}
