package app.sequence;

/**
 * Describes the type of element at index in the collection.
 */
public abstract class IndexedBase extends DescriptorKind {
  /**
   * The int argument is ignored; both constructors end in super(0).
   */
  public IndexedBase(int i) {
    this();
  }

  private IndexedBase() {
    super(0);
  }
}
