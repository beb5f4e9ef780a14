/*
 * Creates one instance during class initialization and keeps no reference to it.
 */
package app.intent;

public final class StaticInit implements IntentSingleton {
   static {
      new StaticInit();
   }

   private StaticInit() {
   }
}
