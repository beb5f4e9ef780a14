/*
 * Holder class with no state; the int constructor ignores its argument.
 */
package app.cardpayment;

public final class CardTypeCompanion {
    private CardTypeCompanion() {
    }

    public CardTypeCompanion(int marker) {
        this();
    }
}
