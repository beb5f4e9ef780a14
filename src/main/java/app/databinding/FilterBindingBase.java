/*
 * Keeps a filter screen's apply button, toolbar and filter RecyclerView as final public fields,
 * assigned once in the constructor. It also offers an inflate entry point typed to this base
 * class. No observable fields are registered.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBindingBase extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public final MaterialButton applyButton;
    public final CustomToolbar toolbar;
    public final RecyclerView filtersList;

    /**
     * The component comes first and the root second; 0 observable fields are registered.
     */
    public FilterBindingBase(Object view, View view2, MaterialButton materialButton, CustomToolbar CustomToolbar, RecyclerView recyclerView) {
        super(view, view2, 0);
        this.applyButton = materialButton;
        this.toolbar = CustomToolbar;
        this.filtersList = recyclerView;
    }
    /**
     * Inflates fragment_filters_selection through the runtime, which picks the concrete binding.
     * The result is typed only as FilterBindingBase.
     */
    public static FilterBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<FilterBindingBase>inflateInternal(inflater, com.levelshoes.R.layout.fragment_filters_selection, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
