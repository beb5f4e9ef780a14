/*
 * Class with no state; the int constructor ignores its argument.
 */
package app.checkout;

public final class StaticHolder {
    private StaticHolder() {
    }

    public StaticHolder(int i) {
        this();
    }
}
