/*
 * Only the int constructor is public; the int itself is ignored.
 */
package app.registration;

public final class PrivateConstructorMarker {
    private PrivateConstructorMarker() {
    }

    public PrivateConstructorMarker(int i) {
        this();
    }
}
