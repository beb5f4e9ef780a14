package app.sequence;

/** Describes the int primitive as an element. */
public final class NamedInt extends NamedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final NamedInt INSTANCE = new NamedInt();

  private NamedInt() {
    super(0);
  }
}
