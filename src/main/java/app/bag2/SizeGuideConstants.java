/*
 * Stateless class; the public int constructor ignores its argument and delegates privately.
 */
package app.bag2;

public final class SizeGuideConstants {
    private SizeGuideConstants() {
    }

    public SizeGuideConstants(int unused) {
        this();
    }
}
