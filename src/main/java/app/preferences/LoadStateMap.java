/*
 * Holds a table from LoadState ordinals to case numbers 1 to 3 for LOADING, SUCCESS and ERROR,
 * used when switching on a load state.
 */
package app.preferences;

import app.state.LoadState;

public abstract class LoadStateMap {

  // Maps each load state to its switch case number.
  public static final int[] $SwitchMap$app$state$LoadState;

  static {
    int[] mapping = new int[LoadState.values().length];
    // Each entry is set in its own try, so a constant missing at run time leaves its slot at 0
    // instead of failing the whole table.
    try {
      mapping[LoadState.LOADING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[LoadState.SUCCESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[LoadState.ERROR.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$app$state$LoadState = mapping;
  }
}
