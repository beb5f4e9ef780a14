/*
 * View holder pairing a ProductSummaryBinding2 with its SimilarProductsAdapter; the binding's root
 * view is given to BaseViewHolder as the item view.
 */
package app.home.revamp;

import app.ui.common.BaseViewHolder;

import app.databinding.ProductSummaryBinding2;

public final class ItemViewHolder extends BaseViewHolder {
   public final ProductSummaryBinding2 binding;
   public final SimilarProductsAdapter host;

   public ItemViewHolder(SimilarProductsAdapter host, ProductSummaryBinding2 productSummaryBinding) {
      super(productSummaryBinding.getRoot());
      this.host = host;
      this.binding = productSummaryBinding;
   }
}
