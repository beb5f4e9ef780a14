package app.actions;

import app.cardutils.SdkUtils;
import app.enums.EnumEntryList;

public enum DisplayType {
    SCREEN,
    DEEP_LINKING,
    RICH_LANDING;

    /**
     * values() is in declaration order, so reordering constants reorders the entries.
     */
    private static final EnumEntryList $ENTRIES = SdkUtils.enumEntries(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
