package app.sequence;

/** Describes the byte primitive as an element. */
public final class NamedByte extends NamedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final NamedByte INSTANCE = new NamedByte();

  private NamedByte() {
    super(0);
  }
}
