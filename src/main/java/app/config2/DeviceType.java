/*
 * Three device kinds; getEntries returns a single EnumEntries list, built from values() at class
 * load, in declaration order.
 */
package app.config2;


import kotlin.enums.EnumEntries;

public enum DeviceType {
    MOBILE,
    TABLET,
    TV;

    private static final EnumEntries<DeviceType> entries;

    public static EnumEntries<DeviceType> getEntries() {
        return entries;
    }

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(DeviceType.values());
    }
}
