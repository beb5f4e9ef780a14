/*
 * View holder whose item view is the root of a ProductInfoBaseBinding; it keeps that binding and
 * its owning SpecialCarouselAdapter, and ITEM_TYPE is set to 0.
 */
package app.home.revamp;

import app.ui.common.BaseViewHolder;
import app.databinding.ProductInfoBaseBinding;

public final class AdapterItemHolderB extends BaseViewHolder {
  public static final int ITEM_TYPE;

  public final SpecialCarouselAdapter owner;

  public final ProductInfoBaseBinding item;

  static {
    ITEM_TYPE = 0;
  }

  public AdapterItemHolderB(SpecialCarouselAdapter $receiver,
      ProductInfoBaseBinding item) {
    super(item.getRoot());
    this.owner = $receiver;
    this.item = item;
  }
}
