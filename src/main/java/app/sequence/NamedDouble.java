package app.sequence;

/** Describes the double primitive as an element. */
public final class NamedDouble extends NamedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final NamedDouble INSTANCE = new NamedDouble();

  private NamedDouble() {
    super(0);
  }
}
