/*
 * Abstract, stateless base class. Subclasses must call the int constructor, which stores nothing.
 */
package app.wishlist2;

public abstract class BaseMarker {
    private BaseMarker() {

    }

    public BaseMarker(final int i) {
        this();
    }
}
