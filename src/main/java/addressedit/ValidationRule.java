/*
 * Enumerates six validation rule kinds, each with a string from getValue; the string for
 * NUMBER_ONLY is the plural "numbersOnly".
 */
package addressedit;

public enum ValidationRule {
    REQUIRED("required"),
    NUMBER_ONLY("numbersOnly"),
    REGEX_FROM_OPTIONS("regexFromOptions"),
    STRING_LENGTH("stringLength"),
    REGEX_EMAIL("regexEmail"),
    REGEX_CUSTOM("regexCustom");

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    ValidationRule(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
