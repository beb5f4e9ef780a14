/*
 * Six data centres, each carrying a short string identifier returned by getValue; getEntries
 * exposes a Kotlin EnumEntries list built once from values().
 */
package app.datacenter;

import kotlin.enums.EnumEntries;

/**
 * Represents the list of available data centres.
 */
public enum DataCenter {
    DATA_CENTER_1("dc1"),
    DATA_CENTER_2("dc2"),
    DATA_CENTER_3("dc3"),
    DATA_CENTER_4("dc4"),
    DATA_CENTER_5("dc5"),
    DATA_CENTER_6("dc6");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    DataCenter(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
