package app.sequence;

/**
 * Describes that element at index corresponding to this kind does not exist
 * in this serial descriptor.
 */
public final class IndexedNone extends IndexedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final IndexedNone INSTANCE = new IndexedNone();

  private IndexedNone() {
    super(0);
  }
}
