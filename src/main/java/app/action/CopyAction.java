/*
 * Card action holding text to copy, with the action type and payload taken from its base action;
 * toString prints all three values.
 */
package app.action;

public final class CopyAction extends CardAction {
    public final String textToCopy;

    public CopyAction(CardAction base, String textToCopy) {
        super(base.actionType, base.payload);
        this.textToCopy = textToCopy;
    }

    @Override
    public String toString() {
        return "CopyAction(actionType=" + actionType + ", payload=" + payload + ", textToCopy='" + this.textToCopy + "')";
    }
}
