/*
 * Class with no state; the int constructor ignores its argument.
 */
package app.privacy;

public final class UtilityHolder {
    private UtilityHolder() {
    }

    public UtilityHolder(int i) {
        this();
    }
}
