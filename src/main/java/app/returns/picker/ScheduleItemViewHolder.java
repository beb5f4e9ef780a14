/*
 * A delivery schedule row holder whose item view is the binding's getLayout result; it keeps the
 * binding and its DeliverySchedulesAdapter, and VIEW_TYPE is 0.
 */
package app.returns.picker;

import app.databinding.DeliverySchedulesBinding;
import app.ui.common.BaseViewHolder;

public final class ScheduleItemViewHolder extends BaseViewHolder {
	
	public static final int VIEW_TYPE;
	public final DeliverySchedulesBinding binding;	
	public final DeliverySchedulesAdapter owner;

	static {
		VIEW_TYPE = 0;
	}

	public ScheduleItemViewHolder(DeliverySchedulesAdapter owner, DeliverySchedulesBinding binding) {
		super(binding.getLayout());
		this.owner = owner;
		this.binding = binding;		
	}	
}
