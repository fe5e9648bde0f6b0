// Stand-in for a library value-provider interface (inlined library internals).
package providers;

public interface ValueProvider {
    Object get();
}
