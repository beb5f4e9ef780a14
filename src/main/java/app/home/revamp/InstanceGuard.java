/*
 * Stateless class whose int constructor ignores its argument and calls the private one.
 */
package app.home.revamp;

public final class InstanceGuard {
   private InstanceGuard() {
   }

   public InstanceGuard(int i) {
      this();
   }
}
