package app.orders;

public final class LayoutUtils {
    // The argument is ignored.
    public LayoutUtils(int i) {
        this();
    }

    /**
     * Only reachable through the int constructor; the class holds no state.
     */
    private LayoutUtils() {}
}
