/*
 * Three gender choices, with their entries cached once from values().
 */
package app.models;


import kotlin.enums.EnumEntries;

public enum Gender {
    MALE,
    FEMALE,
    OTHER;

    private static final EnumEntries<Gender> ENTRIES =
            kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Gender> getEntries() {
        return ENTRIES;
    }
}
