/*
 * A product image row holder tied to a ReturnReasonsAdapter; its item view is the binding's root,
 * and the static block fixes VIEW_TYPE at 0.
 */
package app.returns.picker;

import app.databinding.ProductImageBinding;
import app.ui.common.BaseViewHolder;

public final class ReturnItemViewHolder extends BaseViewHolder {
	
	public static final int VIEW_TYPE;
	public final ProductImageBinding binding;	
	public final ReturnReasonsAdapter owner;

	static {
		VIEW_TYPE = 0;
	}

	public ReturnItemViewHolder(ReturnReasonsAdapter owner, ProductImageBinding binding) {
		super(binding.root);
		this.owner = owner;
		this.binding = binding;		
	}
}
