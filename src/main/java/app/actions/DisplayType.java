/*
 * Names the three ways content can be displayed, with getEntries returning a cached list of the
 * constants.
 */
package app.actions;

import kotlin.enums.EnumEntries;

public enum DisplayType {
    SCREEN,
    DEEP_LINKING,
    RICH_LANDING;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
