/*
 * An enum with two selection modes and a cached, ordered list of its entries.
 */
package app.selection;


import kotlin.enums.EnumEntries;

public enum SelectionMode {
    SELECT_COUNTRY,
    SELECT_GENDER;

    /**
     * Built once from values(), so it follows declaration order: SELECT_COUNTRY first, then
     * SELECT_GENDER.
     */
    private static final EnumEntries<SelectionMode> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SelectionMode> getEntries() {
        return entries;
    }
}
