package app.orders;

public final class ResourceUtils {
    // The argument is ignored.
    public ResourceUtils(int i) {
        this();
    }

    /**
     * Only reachable through the int constructor; the class holds no state.
     */
    private ResourceUtils() {}
}
