/*
 * Empty final class whose public constructor ignores its int argument and delegates to the private
 * no-argument one.
 */
package app.bag;

public final class BagStaticsA {
    public BagStaticsA(int i) {
        this();
    }

    private BagStaticsA() {
    }
}
