/*
 * Holds no state; the int constructor only calls the private no-argument one and ignores its
 * argument.
 */
package analytics;

public final class Constants {
    public Constants(int i) {
        this();
    }

    private Constants() {
    }
}
