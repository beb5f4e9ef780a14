/*
 * A two-state on/off switch value.
 */
package app.models;


import kotlin.enums.EnumEntries;

public enum FeatureToggle {
    ENABLED,
    DISABLED;

    /**
     * Cached Kotlin EnumEntries built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries<FeatureToggle> ENTRIES =
            kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeatureToggle> getEntries() {
        return ENTRIES;
    }
}
