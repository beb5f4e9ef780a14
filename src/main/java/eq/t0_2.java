/*
 * Holds no state; the int constructor only delegates to the private one.
 */
package eq;

public final class t0_2 {
   public t0_2(int marker) {
      this();
   }

   private t0_2() {
   }
}
