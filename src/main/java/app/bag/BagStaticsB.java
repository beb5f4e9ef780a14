/*
 * Empty final class whose public constructor ignores its int argument and delegates to the private
 * no-argument one.
 */
package app.bag;

public final class BagStaticsB {
    public BagStaticsB(int i) {
        this();
    }

    private BagStaticsB() {
    }
}
