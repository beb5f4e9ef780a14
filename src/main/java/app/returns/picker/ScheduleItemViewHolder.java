package app.returns.picker;

import app.push.core.RichPushBuilder;
import app.ui.common.BaseViewHolder;

/**
 * Holds one item view for DeliverySchedulesAdapter. The item view is the layout returned by
 * binding.getLayout().
 */
public final class ScheduleItemViewHolder extends BaseViewHolder {
	
	/**
	 * Always 0; this is the only view type declared here.
	 */
	public static final int VIEW_TYPE;
	public final RichPushBuilder binding;	
	public final DeliverySchedulesAdapter owner;

	static {
		VIEW_TYPE = 0;
	}

	public ScheduleItemViewHolder(DeliverySchedulesAdapter owner, RichPushBuilder binding) {
		super(binding.getLayout());
		this.owner = owner;
		this.binding = binding;		
	}	
}
