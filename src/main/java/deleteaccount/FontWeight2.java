/*
 * Four font weights, each holding a lowercase name from getFontWeight, and getEntries returns all
 * of them as cached EnumEntries.
 */
package deleteaccount;

public enum FontWeight2 {
    REGULAR("regular"),
    MEDIUM("medium"),
    BOLD("bold"),
    LIGHT("light");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String fontWeight;

    FontWeight2(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    public final String getFontWeight() {
        return fontWeight;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
