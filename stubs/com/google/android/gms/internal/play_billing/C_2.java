// Stand-in for the immutable-list copy that Play Billing's flow params use (Play Billing is not
// served here).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class C_2 {
    public static List u(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
