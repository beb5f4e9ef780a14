package app.sequence;

/** Describes string primitive as an element. */
public final class NamedText extends NamedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final NamedText INSTANCE = new NamedText();

  private NamedText() {
    super(0);
  }
}
