/*
 * A class with no state: the int constructor ignores its argument and delegates.
 */
package app.account;

public final class HelperFactory {
    public HelperFactory(int i) {
        this();
    }

    private HelperFactory() {
    }
}
