/*
 * Holds one shared OutOfStockHeaderUpdate, created with argument 0 when the class first
 * initializes.
 */
package app.analytics4;

public final class TrackerHolder {
   public static final OutOfStockHeaderUpdate instance = new OutOfStockHeaderUpdate(0);
}
