/*
 * Class with no members; the public int constructor ignores its argument and delegates to the
 * private one.
 */
package addressedit;

public final class FormConstants {
    private FormConstants() {
    }

    public FormConstants(int i) {
        this();
    }
}
