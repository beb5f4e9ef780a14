/*
 * Names the two tracking providers the app can send events to.
 */
package app.models;


import kotlin.enums.EnumEntries;

public enum TrackingProvider {
    SEGMENT,
    M_PARTICLE;

    /**
     * Cached once from values(); getEntries returns this same list each time.
     */
    private static final EnumEntries<TrackingProvider> ENTRIES =
            kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TrackingProvider> getEntries() {
        return ENTRIES;
    }
}
