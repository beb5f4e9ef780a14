/*
 * Stateless class; the public int constructor ignores its argument and delegates privately.
 */
package app.bag2;

public final class SharedSizeSelectorConstants {
    private SharedSizeSelectorConstants() {
    }

    public SharedSizeSelectorConstants(int unused) {
        this();
    }
}
