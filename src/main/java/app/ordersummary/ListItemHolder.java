package app.ordersummary;

import app.ui.common.BaseViewHolder;

import binding.AddressGroupBinding;

public final class ListItemHolder extends BaseViewHolder {
  public final SummaryProductsAdapter owner;

  public final AddressGroupBinding item;

  public ListItemHolder(
      SummaryProductsAdapter $receiver, AddressGroupBinding item) {
    // Hands the binding's root view to the base holder and keeps the binding for its child views.
    super(item.getRoot());
    this.owner = $receiver;
    this.item = item;
  }
}
