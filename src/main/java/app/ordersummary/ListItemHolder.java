/*
 * View holder whose item view is the root of an ItemSummaryProductsBinding; it keeps that binding
 * and its owning SummaryProductsAdapter.
 */
package app.ordersummary;

import app.ui.common.BaseViewHolder;

import com.levelshoes.databinding.ItemSummaryProductsBinding;

public final class ListItemHolder extends BaseViewHolder {
  public final SummaryProductsAdapter owner;

  public final ItemSummaryProductsBinding binding;

  public ListItemHolder(
      SummaryProductsAdapter $receiver, ItemSummaryProductsBinding binding) {
    super(binding.getRoot());
    this.owner = $receiver;
    this.binding = binding;
  }
}
