/*
 * Card action holding two reminder settings, an hour delay and an hour for the next day, with the
 * action type and payload copied from its base action; getData packs both into JSON.
 */
package app.action;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class RemindLaterAction extends CardAction {
    public final int remindAfterHours;
    public final int remindTomorrowAt;

    public RemindLaterAction(CardAction base, int remindAfterHours, int remindTomorrowAt) {
        super(base.actionType, base.payload);
        this.remindAfterHours = remindAfterHours;
        this.remindTomorrowAt = remindTomorrowAt;
    }

    /** The two reminder times, as the remind-later dialog takes them. */
    public JSONObject getData() {
        // Both ints are boxed into a map keyed by the field names, so remindAfterHours 2 and
        // remindTomorrowAt 9 give {"remindAfterHours":2,"remindTomorrowAt":9}.
        Map<String, Object> data = new HashMap<>();
        data.put("remindAfterHours", remindAfterHours);
        data.put("remindTomorrowAt", remindTomorrowAt);
        return new JSONObject(data);
    }

    @Override
    public String toString() {
        return "RemindLaterAction(actionType=" + actionType + ", payload=" + payload + ", remindAfterHours=" + this.remindAfterHours + ", remindTomorrowAt=" + this.remindTomorrowAt + ')';
    }
}
