/*
 * Carries no state; the int constructor ignores its argument and delegates.
 */
package giftcard.ui;

public final class ViewUtils{

    public ViewUtils(int i) {
        this();
    }

    private ViewUtils() {

    }
}
