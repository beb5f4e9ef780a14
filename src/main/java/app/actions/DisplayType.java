package app.actions;

import app.enums.EnumEntryList;

public enum DisplayType {
    SCREEN,
    DEEP_LINKING,
    RICH_LANDING;

    /**
     * values() is in declaration order, so reordering constants reorders the entries.
     */
    private static final EnumEntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
