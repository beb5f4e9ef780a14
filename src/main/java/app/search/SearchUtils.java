/*
 * Holds nothing; the int constructor ignores its argument and calls the private constructor.
 */
package app.search;

public final class SearchUtils {
    public SearchUtils(int i) {
        this();
    }

    private SearchUtils() {
    }
}
