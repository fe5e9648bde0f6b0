// Stand-in for Play Billing's BillingFlowParams (Play Billing is not served here): fields only.
package m1;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    public boolean a, g;
    public String b, c;
    public i_2 d;
    public List e;
    public ArrayList f;
}
