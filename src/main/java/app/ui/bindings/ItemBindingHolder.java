package app.ui.bindings;

import app.ui.common.BaseViewHolder;

import app.databinding.ProductChipsBindingBase;

/**
 * View holder bound to a {@link ProductChipsBindingBase} of a {@link ProductListAdapter}.
 */
public final class ItemBindingHolder extends BaseViewHolder {
  public static final int VIEW_TYPE = 0;

  public final ProductListAdapter component;
  public final ProductChipsBindingBase binding;

  /**
   * The binding's root becomes the item view. The adapter and the binding stay fixed for the
   * holder's life.
   */
  public ItemBindingHolder(ProductListAdapter adapter, ProductChipsBindingBase binding) {
    super(binding.root);
    this.component = adapter;
    this.binding = binding;
  }
}
