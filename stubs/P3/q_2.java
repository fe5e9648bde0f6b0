// Stand-in for the immutable list type that Play Billing's list building uses (Play Billing is not
// served here).
package P3;

import java.util.ArrayList;
import java.util.Collection;

public class q_2 extends ArrayList {
    public q_2(Collection elements) {
        super(elements);
    }
}
