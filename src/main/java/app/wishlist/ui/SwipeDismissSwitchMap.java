/*
 * Lookup table from SwipeToDismissBoxValue ordinal to switch label: EndToStart gives 1 and every
 * other value gives 0.
 */
package app.wishlist.ui;

import androidx.compose.material3.SwipeToDismissBoxValue;

// Switch-case indices for the SwipeToDismissBoxValue constants.
public abstract class SwipeDismissSwitchMap {
  public static final int[] $SwitchMap$androidx$compose$material3$SwipeToDismissBoxValue;

  static {
    int[] ordinals = new int[SwipeToDismissBoxValue.values().length];
    try {
      // If the constant is absent at run time, the error is swallowed and the table stays all
      // zero.
      ordinals[SwipeToDismissBoxValue.EndToStart.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$compose$material3$SwipeToDismissBoxValue = ordinals;
  }
}
