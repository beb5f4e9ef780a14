package resources;

/**
 * Three integer values produced by a {@link ValueResolver}, all zero initially.
 */
public final class ResolvedValue {
  public int tertiary;

  public int secondary;

  public int primary;

  /**
   * Fields already default to zero; these assignments only make that explicit.
   */
  public ResolvedValue(){
    primary=0;
    secondary=0;
    tertiary=0;
  }

}
