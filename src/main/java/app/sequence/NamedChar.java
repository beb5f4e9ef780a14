package app.sequence;

/** Describes the char primitive as an element. */
public final class NamedChar extends NamedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final NamedChar INSTANCE = new NamedChar();

  private NamedChar() {
    super(0);
  }
}
