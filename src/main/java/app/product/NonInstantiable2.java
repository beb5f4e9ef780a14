package app.product;

public final class NonInstantiable2 {
    /**
     * Forwards to the private constructor; nothing else is declared here.
     */
    public NonInstantiable2(int i) {
        this();
    }

    private NonInstantiable2() {
    }
}
