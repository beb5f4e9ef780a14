/*
 * Stateless marker; its public int constructor only delegates to the private one.
 */
package app.media;

public final class SlotMarker {
    private SlotMarker() {

    }

    public SlotMarker(final int i) {
        this();
    }
}
