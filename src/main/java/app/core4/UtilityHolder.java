/*
 * Holds no state or behavior; the int constructor ignores its argument.
 */
package app.core4;

public final class UtilityHolder {
    public UtilityHolder(int i) {
        this();
    }

    private UtilityHolder() {}
}
