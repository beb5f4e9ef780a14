package app.cydero;

public enum ValidationRule {
    // Enum entries
    REQUIRED("required"),
    /**
     * getValue differs from the constant name, e.g. NUMBER_ONLY gives "numbersOnly", so name()
     * cannot stand in for it.
     */
    NUMBER_ONLY("numbersOnly"),
    NUMBER_BETWEEN("numberBetween"),
    STRING_LENGTH("stringLength"),
    REGEX_EMAIL("regexEmail");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }


    // Field to store the string value for each enum entry as a String object
    private final String value;

    ValidationRule(String value) {
        this.value = value;
    }

    // Getter method to retrieve the value of each constant as a String object
    public final String getValue() {
        return value;
    }
}
