/*
 * View holder whose item view is the root of an InfoCardBaseBinding; it keeps that binding and its
 * owning SpecialCarouselAdapter, and ITEM_TYPE is set to 0.
 */
package app.home.revamp;

import app.ui.common.BaseViewHolder;
import app.databinding.InfoCardBaseBinding;

public final class AdapterItemHolderC extends BaseViewHolder {
  public static final int ITEM_TYPE;

  public final SpecialCarouselAdapter owner;

  public final InfoCardBaseBinding item;

  static {
    ITEM_TYPE = 0;
  }

  public AdapterItemHolderC(SpecialCarouselAdapter $receiver,
      InfoCardBaseBinding item) {
    super(item.getRoot());
    this.owner = $receiver;
    this.item = item;
  }
}
