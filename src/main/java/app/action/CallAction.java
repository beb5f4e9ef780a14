/*
 * Card action holding a number string plus the action type and payload copied from the given base
 * action, all printed by toString.
 */
package app.action;

public final class CallAction extends CardAction {
    public final String number;

    public CallAction(CardAction base, String number) {
        super(base.actionType, base.payload);
        this.number = number;
    }

    @Override
    public String toString() {
        return "CallAction(actionType=" + actionType + ", payload=" + payload + ", number='" + this.number + "')";
    }
}
