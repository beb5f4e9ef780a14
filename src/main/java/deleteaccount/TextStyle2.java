/*
 * Two text styles, title and text, each exposing its lowercase name through getStyle, with
 * getEntries returning both as EnumEntries.
 */
package deleteaccount;

public enum TextStyle2 {
    TITLE("title"),
    TEXT("text");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String style;

    TextStyle2(String style) {
        this.style = style;
    }

    public final String getStyle() {
        return style;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
