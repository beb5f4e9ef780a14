/*
 * Lists the kinds of action an element can carry, from dismissing, tracking and navigating to
 * sharing, calling, texting, asking for notification permission and setting text.
 */
package app.actions;

import kotlin.enums.EnumEntries;

public enum ActionType {
    DISMISS,

    TRACK_DATA,

    NAVIGATE,

    SHARE,

    COPY_TEXT,

    CALL,

    SMS,

    CUSTOM_ACTION,

    CONDITION_ACTION,

    USER_INPUT,

    REQUEST_NOTIFICATION_PERMISSION,

    NAVIGATE_SETTINGS_NOTIFICATIONS,

    RATING_CHANGE,

    SET_TEXT;

    /**
     * Built once from values(), so getEntries returns the same cached Kotlin entries list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
