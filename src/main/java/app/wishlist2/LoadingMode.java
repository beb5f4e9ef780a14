/*
 * Three loading modes, with an entries list built once from values().
 */
package app.wishlist2;

import kotlin.enums.EnumEntries;

public enum LoadingMode {

    NONE,
    FULL_SCREEN,
    PAGINATION;

    static {
        LoadingMode[] loadingModeValue = values();
        // Assigning before the field's declaration is legal; an initializer placed on the
        // declaration would run after this block and overwrite it.
        ENTRIES=kotlin.enums.EnumEntriesKt.enumEntries(loadingModeValue);
    }

    private static final EnumEntries ENTRIES;

    public static EnumEntries getEntries(){
        return ENTRIES;
    }

}
