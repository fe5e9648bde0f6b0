// Stand-in for Play Billing's ConsumeParams (Play Billing is not served here): b is the token.
package m1;

public class a_2 {
    public String b;

    public a_2(int kind) {
    }
}
