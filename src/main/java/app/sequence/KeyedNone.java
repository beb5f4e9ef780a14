package app.sequence;

/**
 * Describes that an element at index that corresponds to this kind does not
 * exist in this collection kind.
 */
public final class KeyedNone extends KeyedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final KeyedNone INSTANCE = new KeyedNone();

  private KeyedNone() {
    super(0);
  }
}
