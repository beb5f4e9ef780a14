package addressedit;

/**
 * getId returns the camel-case id rather than the constant name.
 */
public enum InputType {
    EMAIL_ADDRESS("emailAddress"),
    NUMBER_PAD("numberPad");

    private static final xo.a_2 entries = bb.a_2.L(values());
    private final String id;

    InputType(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public static xo.a_2 getEntries() {
        return entries;
    }
}
