package app.sequence;

/**
 * A marker kind for something that has no logical representation in
 * the data structure.
 */
public final class Marker extends DescriptorKind {
  /**
   * The only instance, since the constructor is private.
   */
  public static final Marker INSTANCE = new Marker();

  private Marker() {
    super(0);
  }
}
