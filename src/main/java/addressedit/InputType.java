/*
 * Two keyboard input kinds, email address and number pad, each tied to a camel-case id from getId,
 * with getEntries returning both as EnumEntries.
 */
package addressedit;

public enum InputType {
    EMAIL_ADDRESS("emailAddress"),
    NUMBER_PAD("numberPad");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String id;

    InputType(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
