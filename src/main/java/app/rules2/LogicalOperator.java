/*
 * Names the two ways conditions can be joined; getValue() gives each constant's lowercase string,
 * "or" for OR and "and" for AND.
 */
package app.rules2;


import kotlin.enums.EnumEntries;

public enum LogicalOperator {
    OR("or"),
    AND("and");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String value;

    LogicalOperator(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
