package app.home.revamp;

import app.network2.Status;

// Switch-case indices for the Status constants.
public abstract class HomeScreen {
  /**
   * Maps a Status ordinal to a switch label: LOADING is 1, SUCCESS is 2, ERROR is 3. Unlisted
   * slots stay 0.
   */
  public static final int[] $SwitchMap$app$network2$Status;

  static {
    int[] ordinals = new int[Status.values().length];
    try {
      ordinals[Status.LOADING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Status.SUCCESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[Status.ERROR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$network2$Status = ordinals;
  }
}
