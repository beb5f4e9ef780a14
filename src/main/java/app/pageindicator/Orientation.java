/*
 * Page indicator layout direction, with a cached Kotlin entries list built once from values().
 */
package app.pageindicator;


public enum Orientation {
    Horizontal,
    Vertical;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
