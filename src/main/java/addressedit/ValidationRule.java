package addressedit;

public enum ValidationRule {
    REQUIRED("required"),
    /**
     * NUMBER_ONLY maps to "numbersOnly", and getValue returns the string, not the name.
     */
    NUMBER_ONLY("numbersOnly"),
    REGEX_FROM_OPTIONS("regexFromOptions"),
    STRING_LENGTH("stringLength"),
    REGEX_EMAIL("regexEmail"),
    REGEX_CUSTOM("regexCustom");

    private static final xo.a_2 entries = bb.a_2.L(values());
    private final String value;

    ValidationRule(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static xo.a_2 getEntries() {
        return entries;
    }
}
