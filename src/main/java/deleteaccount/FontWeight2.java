package deleteaccount;

/**
 * Each weight carries a lowercase name, and getFontWeight returns that rather than the constant
 * name.
 */
public enum FontWeight2 {
    REGULAR("regular"),
    MEDIUM("medium"),
    BOLD("bold"),
    LIGHT("light");

    private static final xo.a_2 entries = bb.a_2.L(values());
    private final String fontWeight;

    FontWeight2(String fontWeight) {
        this.fontWeight = fontWeight;
    }

    public final String getFontWeight() {
        return fontWeight;
    }

    public static xo.a_2 getEntries() {
        return entries;
    }
}
