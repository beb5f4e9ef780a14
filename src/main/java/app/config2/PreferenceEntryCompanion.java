/*
 * Companion for PreferenceEntry; it holds no state and has no methods.
 */
package app.config2;

public final class PreferenceEntryCompanion {
    private PreferenceEntryCompanion() {
    }

    public PreferenceEntryCompanion(int defaultConstructorMarker) {
        this();
    }
}
