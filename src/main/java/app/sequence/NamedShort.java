package app.sequence;

/** Describes the short primitive as an element. */
public final class NamedShort extends NamedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final NamedShort INSTANCE = new NamedShort();

  private NamedShort() {
    super(0);
  }
}
