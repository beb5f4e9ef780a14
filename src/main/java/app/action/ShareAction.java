/*
 * Card action holding content to share plus the action type and payload copied from the base
 * action, all printed by toString.
 */
package app.action;

public final class ShareAction extends CardAction {
    public final String content;

    public ShareAction(CardAction base, String content) {
        super(base.actionType, base.payload);
        this.content = content;
    }

    @Override
    public String toString() {
        return "ShareAction(actionType=" + actionType + ", payload=" + payload + ", content='" + this.content + "')";
    }
}
