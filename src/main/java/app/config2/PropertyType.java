package app.config2;

import app.cardutils.SdkUtils;

import enums.EntryList;

/**
 * Ordinals follow this order, so inserting a constant shifts the ordinal of every one after it.
 */
public enum PropertyType {
    STRING,
    DOUBLE,
    INTEGER,
    LONG,
    BOOLEAN,
    FLOAT,
    JSON_ARRAY,
    JSON_OBJECT,
    ARRAY;

    private static final EntryList entries;

    public static EntryList getEntries() {
        return entries;
    }

    static {
        entries = SdkUtils.enumEntries(PropertyType.values());
    }
}
