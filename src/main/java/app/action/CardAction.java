package app.action;

import org.json.JSONObject;

/**
 * A rich-push card action: its type and the JSON payload it was parsed from. The typed actions of
 * this package copy both from a base action.
 */
public class CardAction {
    public final String actionType;
    public final JSONObject payload;

    public CardAction(String actionType, JSONObject payload) {
        this.actionType = actionType;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "Action(actionType='" + actionType + "', payload=" + payload + ")";
    }
}
