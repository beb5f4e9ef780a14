/*
 * Card action holding a coupon code plus the action type and payload copied from the given base
 * action, all three shown by toString.
 */
package app.action;

public final class CouponAction extends CardAction {
    public final String couponCode;

    public CouponAction(CardAction base, String couponCode) {
        super(base.actionType, base.payload);
        this.couponCode = couponCode;
    }

    @Override
    public String toString() {
        return "CouponAction(actionType=" + actionType + ", payload=" + payload + ",, couponCode='" + this.couponCode + "')";
    }
}
