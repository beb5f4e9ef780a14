/*
 * A class whose private no-argument constructor is reached through a public constructor that
 * ignores its int argument.
 */
package app.model2;

public final class Constants {
    private Constants() {
    }

    public Constants(int i) {
        this();
    }
}
