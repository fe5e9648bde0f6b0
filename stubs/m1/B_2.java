// Stand-in for Play Billing's per-entry check of the product details params (Play Billing is not
// served here).
package m1;

import java.util.function.Consumer;

public class B_2 implements Consumer {
    @Override
    public void accept(Object params) {
        if (params == null) throw new NullPointerException("ProductDetailsParams cannot be null.");
    }
}
