/*
 * View holder whose item view is the root of a TitleContainerBinding; it keeps that binding and
 * its owning SpecialCarouselAdapter.
 */
package app.home.revamp;

import app.ui.common.BaseViewHolder;
import app.databinding.TitleContainerBinding;

public final class AdapterItemHolderA extends BaseViewHolder {
  public final SpecialCarouselAdapter owner;

  public final TitleContainerBinding item;

  public AdapterItemHolderA(SpecialCarouselAdapter $receiver, TitleContainerBinding item) {
    super(item.getRoot());
    this.owner = $receiver;
    this.item = item;
  }
}
