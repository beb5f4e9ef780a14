package muse.loyaltyprogramme;

import resource.Status;

// Maps Status ordinals to switch case numbers.
public abstract class ResourceStateMapA {
  public static final int[] $SwitchMap$resource$Status;

  static {
    // Indexed by Status ordinal, and constants not listed stay 0.
    int[] cases = new int[Status.values().length];
    // Each try skips a constant that Status lacks at run time.
    try {
      cases[Status.LOADING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      cases[Status.SUCCESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      cases[Status.ERROR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$resource$Status = cases;
  }
}
