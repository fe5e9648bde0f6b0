// Stand-in for a merged emoji2 class that emoji2 does not have: a library internal that EmojiCompatHolder names and no served library has.
package androidx.emoji2.text;

public final class o_2 {
    public o_2(android.content.Context context, int kind, int unused) {}
}
