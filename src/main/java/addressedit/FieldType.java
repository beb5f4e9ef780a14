/*
 * Lists the form field kinds picker, group and text, each with its lowercase string from getType,
 * and getEntries returns them as cached EnumEntries.
 */
package addressedit;

public enum FieldType {
    PICKER("picker"),
    GROUP("group"),
    TEXT("text");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String type;

    FieldType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
