/*
 * Enum of the four form fields: recipient and sender, each with a name and an email.
 */
package app.cydero;

public enum CydeRoField {
    RECIPIENT_NAME,
    RECIPIENT_EMAIL,
    SENDER_NAME,
    SENDER_EMAIL;

    private static final kotlin.enums.EnumEntries $ENTRIES

            = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

}
