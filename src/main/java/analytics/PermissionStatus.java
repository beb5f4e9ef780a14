/*
 * Two permission states, each paired with the lowercase string that getStatus returns; getEntries
 * gives the constants as a Kotlin EnumEntries list built once from values().
 */
package analytics;

import kotlin.enums.EnumEntries;

public enum PermissionStatus {

    DENIED("denied"),
    AUTHORIZED("authorized");
    private final String status;

    PermissionStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }

    public static EnumEntries<PermissionStatus> getEntries() {
        return entries;
    }

    private static final EnumEntries<PermissionStatus> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
