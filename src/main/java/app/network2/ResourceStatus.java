/*
 * Three states an ApiResource can carry: success, error or still loading.
 */
package app.network2;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

}
