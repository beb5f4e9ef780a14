/*
 * Privacy regimes, GDPR and OTHER; getEntries returns the EnumEntries list built once from
 * values() at class load.
 */
package app.config2;


import kotlin.enums.EnumEntries;

public enum PrivacyRegulation {
    GDPR,
    OTHER;

    private static final EnumEntries<PrivacyRegulation> entries;

    public static EnumEntries<PrivacyRegulation> getEntries() {
        return entries;
    }

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(PrivacyRegulation.values());
    }
}
