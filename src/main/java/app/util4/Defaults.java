/*
 * Holds one int constant, zero; only the class itself creates an instance.
 */
package app.util4;

public final class Defaults {

  public static final int zeroValue = 0;

  static {
    new Defaults();
  }

  private Defaults() {}
}
