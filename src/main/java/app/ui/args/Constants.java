/*
 * Has no state; the int constructor ignores its argument and chains to the private one.
 */
package app.ui.args;

public final class Constants {

    public Constants(int i) {
        this();
    }

    private Constants() {}

}
