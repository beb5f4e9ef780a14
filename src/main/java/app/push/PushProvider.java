/*
 * Lists the two push delivery services, FCM and PUSH_KIT; getEntries returns an EnumEntries list
 * built once from values().
 */
package app.push;

import kotlin.enums.EnumEntries;

public enum PushProvider {

    FCM,

    PUSH_KIT;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * Returns the entries of {@link PushProvider}.
     */
    public static EnumEntries getEntries() {
        return entries;
    }

}
