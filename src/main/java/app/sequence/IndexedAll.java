package app.sequence;

/** Describes an element that is expected to be present at the corresponding index. */
public final class IndexedAll extends IndexedBase {
  /**
   * The only instance, since the constructor is private.
   */
  public static final IndexedAll INSTANCE = new IndexedAll();

  private IndexedAll() {
    super(0);
  }
}
