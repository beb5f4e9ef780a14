/*
 * A row holder for a returned product whose item view is the binding's rootLayout; VIEW_TYPE is 0,
 * and owner is the ReturnProductAdapter that made it.
 */
package app.returns.picker;

import com.levelshoes.databinding.ItemReturnProductBinding;
import app.ui.common.BaseViewHolder;

public final class ReturnStatusViewHolder extends BaseViewHolder {
	
	public static final int VIEW_TYPE;
	public final ItemReturnProductBinding binding;	
	public final ReturnProductAdapter owner;

	static {
		VIEW_TYPE = 0;
	}

	public ReturnStatusViewHolder(ReturnProductAdapter owner, ItemReturnProductBinding binding) {
		super(binding.rootLayout);
		this.owner = owner;
		this.binding = binding;		
	}
}
