/*
 * Holds no state; the int constructor only delegates to the private one.
 */
package app.pelrivel;

public final class PreLovedTypeCompanion {
    private PreLovedTypeCompanion() {
    }

    public PreLovedTypeCompanion(int marker) {
        this();
    }
}
