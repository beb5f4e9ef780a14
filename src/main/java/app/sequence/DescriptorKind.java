package app.sequence;

/** The kind of a described element; the subclasses are the kinds. Named by its class. */
public abstract class DescriptorKind {
  public DescriptorKind(int i) {}

  @Override
  public String toString() {
    return getClass().getSimpleName();
  }

  @Override
  public int hashCode() {
    return toString().hashCode();
  }
}
