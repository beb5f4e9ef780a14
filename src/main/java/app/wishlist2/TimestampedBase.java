/*
 * Records System.currentTimeMillis() once, as each subclass instance is created.
 */
package app.wishlist2;

public abstract class TimestampedBase {
    public final long createdAtMillis = System.currentTimeMillis();
}
