/*
 * A class with no state: the int constructor ignores its argument and delegates.
 */
package app.account;

public final class UtilityFactory {
    public UtilityFactory(int i) {
        this();
    }

    private UtilityFactory() {
    }
}
