/*
 * Holds no state; the int constructor only delegates to the private one.
 */
package app.intent;

public final class ConstantsM {
   public ConstantsM(int marker) {
      this();
   }

   private ConstantsM() {
   }
}
