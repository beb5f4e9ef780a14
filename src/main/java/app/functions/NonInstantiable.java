/*
 * Final class; its public int constructor ignores the argument and delegates to the private one.
 */
package app.functions;

public final class NonInstantiable {
    public NonInstantiable(int i) {
        this();
    }

    private NonInstantiable() {
    }
}
