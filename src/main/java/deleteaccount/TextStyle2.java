package deleteaccount;

/**
 * getStyle returns the lowercase string, which differs from the constant name.
 */
public enum TextStyle2 {
    TITLE("title"),
    TEXT("text");

    private static final xo.a_2 entries = bb.a_2.L(values());
    private final String style;

    TextStyle2(String style) {
        this.style = style;
    }

    public final String getStyle() {
        return style;
    }

    public static xo.a_2 getEntries() {
        return entries;
    }
}
