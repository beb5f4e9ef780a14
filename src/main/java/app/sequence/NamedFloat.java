package app.sequence;

/** Describes the float primitive as an element. */
public final class NamedFloat extends NamedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final NamedFloat INSTANCE = new NamedFloat();

  private NamedFloat() {
    super(0);
  }
}
