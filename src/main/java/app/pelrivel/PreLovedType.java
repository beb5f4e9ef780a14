/*
 * Names the pre-loved product sources, each with a hyphenated lowercase id, plus cached entries
 * and a companion.
 */
package app.pelrivel;

import kotlin.enums.EnumEntries;

public enum PreLovedType {
    
    PRE_LOVED_REFLAUNT("preloved-reflaunt"),
    
    PRE_LOVED_CONSIGNMENT("preloved-consignment"),
    
    PRE_LOVED_UAE("preloved-uae"),
    
    PRE_LOVED_NON_UAE("preloved-non-uae");

    /**
     * Created with 0, which the companion's constructor ignores.
     */
    public static final PreLovedTypeCompanion Companion = new PreLovedTypeCompanion(0);
    private final String id;
    /**
     * Built from values() once and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    PreLovedType(String str) {
        this.id = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
