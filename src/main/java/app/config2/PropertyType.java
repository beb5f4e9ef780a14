/*
 * Value types a property can carry, from scalars to JSON arrays, JSON objects and plain arrays;
 * getEntries returns them in declaration order, built at class load.
 */
package app.config2;


import kotlin.enums.EnumEntries;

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

    private static final EnumEntries<PropertyType> entries;

    public static EnumEntries<PropertyType> getEntries() {
        return entries;
    }

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(PropertyType.values());
    }
}
