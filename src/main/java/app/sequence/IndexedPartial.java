package app.sequence;

/**
 * Describes that element at index corresponding to this kind may or may not
 * be present in this serial descriptor.
 */
public final class IndexedPartial extends IndexedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final IndexedPartial INSTANCE = new IndexedPartial();

  private IndexedPartial() {
    super(0);
  }
}
