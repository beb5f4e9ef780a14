/*
 * A class with no state: the int constructor ignores its argument and delegates.
 */
package app.account;

public final class StringConstants {
    public StringConstants(int i) {
        this();
    }

    private StringConstants() {
    }
}
