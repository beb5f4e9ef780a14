/*
 * Stateless marker; the int constructor delegates to the private one and stores nothing.
 */
package app.analytics3;

public final class DefaultMarker {
    private DefaultMarker() {
    }

    public DefaultMarker(int marker) {
        this();
    }
}
