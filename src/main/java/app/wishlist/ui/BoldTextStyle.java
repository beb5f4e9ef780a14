/*
 * Shared text style singleton that passes 13 sp, semi-bold weight and a true flag to
 * BaseTextStyle.
 */
package app.wishlist.ui;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class BoldTextStyle extends BaseTextStyle {
  public static final BoldTextStyle INSTANCE = new BoldTextStyle();

  private BoldTextStyle() {
    super(TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), true);
  }
}
