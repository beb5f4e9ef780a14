package app.sequence;

/** Describes the long primitive as an element. */
public final class NamedLong extends NamedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final NamedLong INSTANCE = new NamedLong();

  private NamedLong() {
    super(0);
  }
}
