/*
 * Holds no state; the int constructor only delegates to the private one.
 */
package app.intent;

public final class ConstantsJ {
   public ConstantsJ(int marker) {
      this();
   }

   private ConstantsJ() {
   }
}
