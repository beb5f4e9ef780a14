/*
 * Screens of the enrolment flow, each bound to a fixed identifier string, for example LANDING to
 * mobileapp_muse_landing and TERMS to mobileapp_muse_terms.
 */
package app.muse2;

public enum MyMuseScreen {

    LANDING("mobileapp_muse_landing"),
    TERMS("mobileapp_muse_terms");
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }


    /**
     * Set once per constant by the constructor and read through getIdentifier.
     */
    private final String identifier;

    MyMuseScreen(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }
}
