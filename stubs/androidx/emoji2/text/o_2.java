// Stand-in for a merged emoji2 class that emoji2 does not have (library internal named by EmojiCompatHolder; not served).
package androidx.emoji2.text;

public final class o_2 {
    public o_2(android.content.Context context, int kind, int unused) {}
}
