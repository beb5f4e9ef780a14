/*
 * Push token kinds, FCM and OEM_TOKEN; getEntries returns the EnumEntries list built once from
 * values() during static initialization.
 */
package app.config2;


import kotlin.enums.EnumEntries;

public enum PushTokenType {
    FCM,
    OEM_TOKEN;

    private static final EnumEntries<PushTokenType> entries;

    public static EnumEntries<PushTokenType> getEntries() {
        return entries;
    }

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(PushTokenType.values());
    }
}
