/*
 * Holds no state or behaviour; the int constructor only delegates to the private no-argument
 * constructor.
 */
package app.ui.onboarding;

public final class Constants {
    public Constants(int marker) {
        this();
    }

    private Constants() {
    }
}
