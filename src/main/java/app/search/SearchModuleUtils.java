/*
 * Holds nothing; the int constructor drops its argument and delegates privately.
 */
package app.search;

public final class SearchModuleUtils {
    public SearchModuleUtils(int i) {
        this();
    }

    private SearchModuleUtils() {
    }
}
