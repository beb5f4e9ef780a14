/*
 * Holds nothing; the int constructor ignores its argument and calls the private one.
 */
package app.search;

public final class SearchConstants {
    public SearchConstants(int i) {
        this();
    }

    private SearchConstants() {
    }
}
