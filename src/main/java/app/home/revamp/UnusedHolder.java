/*
 * Stateless class; the int constructor discards its argument and calls the private one.
 */
package app.home.revamp;

public final class UnusedHolder {
   private UnusedHolder() {
   }

   public UnusedHolder(int i) {
      this();
   }
}
