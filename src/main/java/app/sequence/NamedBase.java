/*
 * Abstract DescriptorKind base; the int constructor ignores its argument and passes 0 to super.
 */
package app.sequence;

/** Describes primitive types. */
public abstract class NamedBase extends DescriptorKind {
  public NamedBase(int i) {
    this();
  }

  private NamedBase() {
    super(0);
  }
}
