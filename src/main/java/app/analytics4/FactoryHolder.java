/*
 * Holds one shared CartRequestFactory, built with argument 0 when the class first initializes.
 */
package app.analytics4;

public final class FactoryHolder {
   public static final CartRequestFactory instance = new CartRequestFactory(0);
}
