package app.sequence;

/** Describes the boolean primitive as an element. */
public final class NamedBoolean extends NamedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final NamedBoolean INSTANCE = new NamedBoolean();

  private NamedBoolean() {
    super(0);
  }
}
