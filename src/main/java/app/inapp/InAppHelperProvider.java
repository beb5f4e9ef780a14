/*
 * Supplies the shared InAppHelper through double-checked creation.
 */
package app.inapp;

public final class InAppHelperProvider {

    public InAppHelperProvider(int marker) {
        this();
    }

    private InAppHelperProvider() {
    }

    /**
     * Returns the singleton instance of {@link InAppHelper}, creating it on first use.
     */
    public static InAppHelper getInstance() {
        // The fast path reads the static field without locking; the slow path rechecks under the
        // InAppHelper class lock, so concurrent first calls create only one instance.
        InAppHelper current = InAppHelper.instance;
        InAppHelper result = null;
        if (current != null) {
            result = current;
        } else {
            Class lockClass = InAppHelper.class;
            synchronized (lockClass) {
                current = InAppHelper.instance;
                if (current == null) {
                    current = new InAppHelper(0);
                }

                // Written back even when another thread already set it, which leaves that same
                // instance in place.
                InAppHelper.instance = current;
                result = current;
            }
        }

        return result;
    }
}
