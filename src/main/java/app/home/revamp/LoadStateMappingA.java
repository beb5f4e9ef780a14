package app.home.revamp;

import app.network2.ResourceStatus;

// Switch-case indices for the ResourceStatus constants.
public abstract class LoadStateMappingA {
  /**
   * Maps a ResourceStatus ordinal to a switch label: LOADING is 1, SUCCESS is 2, ERROR is 3. Unlisted
   * slots stay 0.
   */
  public static final int[] $SwitchMap$app$network2$Status;

  static {
    int[] ordinals = new int[ResourceStatus.values().length];
    try {
      ordinals[ResourceStatus.LOADING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ResourceStatus.SUCCESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[ResourceStatus.ERROR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$network2$Status = ordinals;
  }
}
