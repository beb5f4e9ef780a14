/*
 * Empty holder; the public constructor ignores its int and delegates to the private one.
 */
package app.giftmessage;

public final class GiftMessageHelpers {
    public GiftMessageHelpers(int marker) {
        this();
    }

    private GiftMessageHelpers() {}
}
