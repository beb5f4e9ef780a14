/*
 * The single BaseMarker subclass instance, created at class load with marker 0.
 */
package app.wishlist2;

public final class DefaultSingleton extends BaseMarker {
    public static final DefaultSingleton instance = new DefaultSingleton();

    private DefaultSingleton() {
        super(0);
    }
}
