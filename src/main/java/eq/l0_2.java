/*
 * Holds no state; the int constructor only delegates to the private one.
 */
package eq;

public final class l0_2 {
   public l0_2(int marker) {
      this();
   }

   private l0_2() {
   }
}
