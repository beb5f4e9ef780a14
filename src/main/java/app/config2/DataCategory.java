/*
 * Enum of four data categories; getEntries returns one EnumEntries list, built from values() at
 * class load in declaration order.
 */
package app.config2;


import kotlin.enums.EnumEntries;

public enum DataCategory {
    GENERAL,
    TIMESTAMP,
    LOCATION,
    DEVICE;

    private static final EnumEntries<DataCategory> entries;

    public static EnumEntries<DataCategory> getEntries() {
        return entries;
    }

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(DataCategory.values());
    }
}
