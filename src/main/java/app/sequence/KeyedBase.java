package app.sequence;

/**
 * Describes what type of element at index in the keyed collection.
 */
public abstract class KeyedBase extends DescriptorKind {
  /**
   * The int argument is ignored; both constructors end in super(0).
   */
  public KeyedBase(int i) {
    this();
  }

  private KeyedBase() {
    super(0);
  }
}
