/*
 * Immutable named preference whose name, string value and enabled flag are fixed at construction,
 * with a static companion.
 */
package app.config2;

public final class PreferenceEntry {
    public final boolean enabled;
    public final String name;
    public final String value;

    public static final PreferenceEntryCompanion Companion = new PreferenceEntryCompanion(0);

    public PreferenceEntry(String name, String value, boolean enabled) {
        super();
        this.enabled = enabled;
        this.name = name;
        this.value = value;
    }
}
