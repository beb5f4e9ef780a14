package app.returns.picker;

import binding.FaqDetailBinding;
import app.ui.common.BaseViewHolder;

/**
 * Holds one item view for ProductImagesAdapter. The binding's root is passed on as the item view.
 */
public final class ItemPickerViewHolder extends BaseViewHolder {
	
	public final ProductImagesAdapter owner;
	public final FaqDetailBinding binding;
	
	public ItemPickerViewHolder(ProductImagesAdapter owner, FaqDetailBinding binding) {
		super(binding.getRoot());
		this.owner = owner;
		this.binding = binding;		
	}
}
