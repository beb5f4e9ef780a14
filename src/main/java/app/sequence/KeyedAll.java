package app.sequence;

/** Describes an element that is expected to be present at the corresponding index. */
public final class KeyedAll extends KeyedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final KeyedAll INSTANCE = new KeyedAll();

  private KeyedAll() {
    super(0);
  }
}
