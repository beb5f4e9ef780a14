/*
 * A product image row holder that keeps the adapter that created it and the binding whose root
 * becomes its item view.
 */
package app.returns.picker;

import app.databinding.ProductImageBinding;
import app.ui.common.BaseViewHolder;

public final class ItemPickerViewHolder extends BaseViewHolder {
	
	public final ProductImagesAdapter owner;
	public final ProductImageBinding binding;
	
	public ItemPickerViewHolder(ProductImagesAdapter owner, ProductImageBinding binding) {
		super(binding.getRoot());
		this.owner = owner;
		this.binding = binding;		
	}
}
