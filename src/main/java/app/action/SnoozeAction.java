/*
 * Card action holding a snooze length in hours after a click, with the action type and payload
 * copied from its base action.
 */
package app.action;

public final class SnoozeAction extends CardAction {
    public final int hoursAfterClick;

    public SnoozeAction(CardAction base, int hoursAfterClick) {
        super(base.actionType, base.payload);
        this.hoursAfterClick = hoursAfterClick;
    }

    @Override
    public String toString() {
        return "SnoozeAction(actionType=" + actionType + ", payload=" + payload + ", hoursAfterClick=" + this.hoursAfterClick + ')';
    }
}
