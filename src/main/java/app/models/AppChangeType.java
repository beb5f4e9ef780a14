/*
 * Lists the two kinds of app change, install and update.
 */
package app.models;


import kotlin.enums.EnumEntries;

public enum AppChangeType {
    INSTALL, UPDATE;

    /**
     * Built once from values(); getEntries returns this same list each time.
     */
    private static final EnumEntries<AppChangeType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AppChangeType> getEntries() {
        return ENTRIES;
    }
}
