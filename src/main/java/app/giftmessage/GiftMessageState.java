/*
 * Lists the gift-message states: ADD, REMOVE and UPDATE each carry an Android string resource id
 * for a "has been added/removed/updated" message, while ON, OFF and IDLE carry null.
 */
package app.giftmessage;


import com.levelshoes.R;

public enum GiftMessageState {
    ADD(Integer.valueOf(R.string.view_order_review_gift_message_has_been_added)),
    REMOVE(Integer.valueOf(R.string.view_order_review_gift_message_has_been_removed)),
    UPDATE(Integer.valueOf(R.string.view_order_review_gift_message_has_been_updated)),
    ON(null),
    OFF(null),
    IDLE(null);

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Null for ON, OFF and IDLE, so callers of getMessage must handle null.
     */
    private final Integer message;

    GiftMessageState(Integer message){
        this.message = message;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final Integer getMessage() {
        return message;
    }
}
