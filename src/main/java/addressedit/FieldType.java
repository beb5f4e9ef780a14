package addressedit;

/**
 * getType returns the lowercase string, independent of the constant name.
 */
public enum FieldType {
    PICKER("picker"),
    GROUP("group"),
    TEXT("text");

    private static final xo.a_2 entries = bb.a_2.L(values());
    private final String type;

    FieldType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public static xo.a_2 getEntries() {
        return entries;
    }
}
