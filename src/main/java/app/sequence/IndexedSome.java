package app.sequence;

/**
 * Describes that an element at index corresponding to this kind may or may
 * not be present in this serial descriptor. It means that indexed element
 * might not exist.
 */
public final class IndexedSome extends IndexedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final IndexedSome INSTANCE = new IndexedSome();

  private IndexedSome() {
    super(0);
  }
}
