package muse.loyaltyprogramme;

import app.network2.ResourceStatus;

// Maps ResourceStatus ordinals to switch case numbers.
public abstract class ResourceStateMapC {
  public static final int[] $SwitchMap$resource$Status;

  static {
    // Indexed by ResourceStatus ordinal, and constants not listed stay 0.
    int[] cases = new int[ResourceStatus.values().length];
    // Each try skips a constant that ResourceStatus lacks at run time.
    try {
      cases[ResourceStatus.LOADING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      cases[ResourceStatus.SUCCESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      cases[ResourceStatus.ERROR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$resource$Status = cases;
  }
}
