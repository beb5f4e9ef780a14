/*
 * Carries no state or behaviour; the int constructor's value is ignored.
 */
package app.cardpayment;

public final class PaymentCompanion {
    private PaymentCompanion() {
    }

    public PaymentCompanion(int marker) {
        this();
    }
}
