package app.orders;

public final class StringUtils {
    // The argument is ignored.
    public StringUtils(int i) {
        this();
    }

    /**
     * Only reachable through the int constructor; the class holds no state.
     */
    private StringUtils() {}
}
