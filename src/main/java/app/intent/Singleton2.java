/*
 * Eagerly created single IntentSingleton instance; the private constructor blocks other instances.
 */
package app.intent;

public final class Singleton2 implements IntentSingleton {
   public static final Singleton2 INSTANCE = new Singleton2();

   private Singleton2() {
   }
}
