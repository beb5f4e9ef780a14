package app.product;

public final class NonInstantiable1 {
    /**
     * Forwards to the private constructor; the class has no other members.
     */
    public NonInstantiable1(int i) {
        this();
    }

    private NonInstantiable1() {
    }
}
