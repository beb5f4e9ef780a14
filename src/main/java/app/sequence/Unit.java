package app.sequence;

/** Describes an unspecified sequence of elements that have their own descriptor. */
public final class Unit extends DescriptorKind {
  /**
   * The only instance, since the constructor is private.
   */
  public static final Unit INSTANCE = new Unit();

  private Unit() {
    super(0);
  }
}
