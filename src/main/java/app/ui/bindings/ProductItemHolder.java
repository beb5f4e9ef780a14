/*
 * Acts as a view holder for a list content row. It keeps the binding plus the product id, position
 * and three untyped callbacks, all fixed when the holder is constructed.
 */
package app.ui.bindings;

import app.ui.common.BaseViewHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.databinding.ListContentBinding;

/**
 * View holder bound to a {@link ListContentBinding}, with the product id, position and callbacks.
 */
public final class ProductItemHolder extends BaseViewHolder {
  /**
   * This is 0, the same value that BindingHolder and ItemBindingHolder declare.
   */
  public static final int VIEW_TYPE = 0;

  public final ListContentBinding binding;
  public final String productId;
  /**
   * The position is captured at construction and, being final, does not follow later moves of the
   * row.
   */
  public final int position;
  /**
   * The four-argument function is stored exactly as passed and is only kept here, not invoked.
   */
  public final Function4 viewModel;
  public final Function2 listener;
  public final Function3 callback;

  public ProductItemHolder(ListContentBinding binding, Function4 viewModel, String productId, int position,
      Function2 listener, Function3 callback) {
    super(binding.root);
    this.binding = binding;
    this.viewModel = viewModel;
    this.productId = productId;
    this.position = position;
    this.listener = listener;
    this.callback = callback;
  }


}
