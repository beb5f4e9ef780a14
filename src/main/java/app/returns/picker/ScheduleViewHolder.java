package app.returns.picker;

import com.levelshoes.databinding.ItemDeliveryTimeSlotBinding;
import app.ui.common.BaseViewHolder;

/**
 * Holds one item view for TimeSlotAdapter. The binding's root is passed on as the item view.
 */
public final class ScheduleViewHolder extends BaseViewHolder {
	
	/**
	 * Always 0; this is the only view type declared here.
	 */
	public static final int VIEW_TYPE;
	public final ItemDeliveryTimeSlotBinding binding;
	public final TimeSlotAdapter owner;

	static {
		VIEW_TYPE = 0;
	}

	public ScheduleViewHolder(TimeSlotAdapter owner, ItemDeliveryTimeSlotBinding binding) {
		super(binding.getRoot());
		this.owner = owner;
		this.binding = binding;		
	}

	/**
	 * The row's position in its adapter, or RecyclerView.NO_POSITION while it is not bound.
	 */
	public int currentPosition() {
		return getBindingAdapterPosition();
	}
}
