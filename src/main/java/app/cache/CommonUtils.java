package app.cache;

public final class CommonUtils {
    // The argument is ignored.
    public CommonUtils(int i) {
        this();
    }

    /**
     * Only reachable through the int constructor; the class holds no state.
     */
    private CommonUtils() {}
}
