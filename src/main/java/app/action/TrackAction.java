/*
 * Card action holding a track type, value and name, plus the action type and payload copied from
 * its base action.
 */
package app.action;

public final class TrackAction extends CardAction {
    public final String name;
    public final String trackType;
    public final String value;

    /**
     * Arguments come in trackType, value, name order, which differs from the order the fields are
     * declared in.
     */
    public TrackAction(CardAction base, String trackType, String value, String name) {
        super(base.actionType, base.payload);
        this.trackType = trackType;
        this.value = value;
        this.name = name;
    }

    @Override
    public String toString() {
        return "TrackAction(actionType=" + actionType + ", payload=" + payload + ", trackType='" + this.trackType + "', value=" + this.value + ", name='" + this.name + "')";
    }
}
