package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_order_return_time_slots: one pick-up schedule row with its checkbox, arrival
 * text, horizontal list of time slots and divider. variant names the layout (12).
 */
public final class DeliverySchedulesBinding {
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final AppCompatCheckBox deliverySchedulesCb;
    @NonNull
    public final RecyclerView deliverySchedulesRv;
    @NonNull
    public final MaterialTextView textArrival;
    @NonNull
    public final View viewDivider;
    public final int variant;

    /**
     * The same views under the names the schedules adapter uses: source is the checkbox,
     * sdkInstance the time-slot list and state the divider.
     */
    @NonNull
    public final AppCompatCheckBox source;
    @NonNull
    public final RecyclerView sdkInstance;
    @NonNull
    public final View state;

    public DeliverySchedulesBinding(@NonNull ConstraintLayout layout, @NonNull AppCompatCheckBox checkbox, @NonNull RecyclerView recycleViewTimeSlots, @NonNull MaterialTextView textArrival, @NonNull View viewDivider, int variant) {
        this.layout = layout;
        this.deliverySchedulesCb = checkbox;
        this.deliverySchedulesRv = recycleViewTimeSlots;
        this.textArrival = textArrival;
        this.viewDivider = viewDivider;
        this.variant = variant;
        this.source = checkbox;
        this.sdkInstance = recycleViewTimeSlots;
        this.state = viewDivider;
    }

    @NonNull
    public ConstraintLayout getLayout() {
        return layout;
    }
}
