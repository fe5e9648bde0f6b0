package app.util;

/** Hands the value back; null is accepted (BinderDeathListener always passes null). */
public final class Checks {
    private Checks() {
    }

    public static Object check(Object value) {
        return value;
    }
}
