/*
 * getInstance builds the holder on its first call and returns that same object while the public
 * instance field stays set.
 */
package app.core5;

public final class InstanceHolder  {
    public static InstanceHolder instance = null;

    private InstanceHolder() {
    }

    public static InstanceHolder getInstance() {
        if (instance == null) {
            instance = new InstanceHolder();
        }
        return instance;
    }
}
