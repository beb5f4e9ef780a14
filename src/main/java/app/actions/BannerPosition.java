/*
 * Names where a banner may be placed (anywhere, top, bottom or a bottom corner), with getEntries
 * returning the cached list of these constants.
 */
package app.actions;

import kotlin.enums.EnumEntries;

public enum BannerPosition {
    ANY,
    TOP,
    BOTTOM,
    BOTTOM_LEFT,
    BOTTOM_RIGHT;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
