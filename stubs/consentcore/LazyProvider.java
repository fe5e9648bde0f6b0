// Stand-in for UMP's component provider (not served on Maven): holds one component.
package consentcore;

public final class LazyProvider {
    public final Object value;

    public LazyProvider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
