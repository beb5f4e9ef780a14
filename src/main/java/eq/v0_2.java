/*
 * Holds no state; the int constructor only delegates to the private one.
 */
package eq;

public final class v0_2 {
   public v0_2(int marker) {
      this();
   }

   private v0_2() {
   }
}
