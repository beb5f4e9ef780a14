/*
 * A class with no state: the int constructor ignores its argument and delegates.
 */
package app.account;

public final class UtilityHolder {
    public UtilityHolder(int i) {
        this();
    }

    private UtilityHolder() {
    }
}
