// Stand-in for a library string helper (inlined library internals): joins four parts.
package text;

public final class StringParts {
    private StringParts() {
    }

    public static String concat(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
