/*
 * Card action holding a custom payload string alongside the action type and payload copied from
 * its base action; toString prints all three values.
 */
package app.action;

public final class CustomAction extends CardAction {
    public final String customPayload;

    public CustomAction(CardAction base, String customPayload) {
        super(base.actionType, base.payload);
        this.customPayload = customPayload;
    }

    @Override
    public String toString() {
        return "CustomAction(actionType=" + actionType + ", payload=" + payload + ", customPayload='" + this.customPayload + "')";
    }
}
