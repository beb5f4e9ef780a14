/*
 * Shared text style singleton that passes 12 sp, normal weight and a false flag to BaseTextStyle,
 * where BoldTextStyle passes true.
 */
package app.wishlist.ui;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class CaptionTextStyle extends BaseTextStyle {
  public static final CaptionTextStyle INSTANCE = new CaptionTextStyle();

  private CaptionTextStyle() {
    super(TextUnitKt.getSp(12), FontWeight.Companion.getNormal(), false);
  }
}
