/*
 * Holds no state; the int constructor ignores its argument and uses the private one.
 */
package app.designers;

public final class ConstantsHolder {
    public ConstantsHolder(int marker) {
        this();
    }

    private ConstantsHolder() {
    }
}
