/*
 * Acts as a view holder whose item view is the root of an ImageCtaBindingBase, keeping the binding
 * so its views can be reached when binding data.
 */
package app.ui.bindings;

import app.ui.common.BaseViewHolder;

import app.databinding.ImageCtaBindingBase;

/**
 * View holder bound to an {@link ImageCtaBindingBase}.
 */
public final class BindingHolder extends BaseViewHolder {
  public static final int VIEW_TYPE = 0;
  public final ImageCtaBindingBase binding;

  public BindingHolder(ImageCtaBindingBase binding) {
    super(binding.root);
    this.binding = binding;
  }

}
