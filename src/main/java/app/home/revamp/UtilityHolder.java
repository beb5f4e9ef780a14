/*
 * Class with no fields; the public int constructor ignores its argument.
 */
package app.home.revamp;

public final class UtilityHolder {
  public UtilityHolder(int i) {
    this();
  }

  private UtilityHolder() {}
}
