/*
 * Binds the filters screen layout to the nine view fields declared by ProductFilterBinding. It
 * also adds static inflate and bind factories tied to the fragment_filters layout. Construction
 * maps a fourteen-slot array, hands chosen slots up, tags the root and marks the binding dirty;
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.garnelia.levelshoes.ui.home.product.filters.views.filterby.FilterByView;
import com.garnelia.levelshoes.ui.home.product.filters.views.sortby.SortByView;
import com.levelshoes.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class ProductFiltersBinding extends ProductFilterBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces the
     * initial -1 with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.progress_bar, 2);
        viewIdMap.put(R.id.scroll_view, 3);
        viewIdMap.put(R.id.constraint_layout, 4);
        viewIdMap.put(R.id.group_active_filters, 5);
        viewIdMap.put(R.id.active_filters, 6);
        viewIdMap.put(R.id.active_filters_count, 7);
        viewIdMap.put(R.id.active_filters_list, 8);
        viewIdMap.put(R.id.sortByView, 9);
        viewIdMap.put(R.id.filterByView, 10);
        viewIdMap.put(R.id.sticky_bottom, 11);
        viewIdMap.put(R.id.apply_filters, 12);
        viewIdMap.put(R.id.apply_filters_progress_bar, 13);
    }

    public ProductFiltersBinding(final View root) {
        // Fourteen slots: 0 for the root plus indices 1–13 from viewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, viewIdMap));
    }

    private ProductFiltersBinding(View root, Object[] bindings) {
        // Slots go in the parent's parameter order rather than by index: 6, 7, 8, 12, 13, 10, 5,
        // 9, and then the toolbar from slot 1. Each cast must match the layout's view class.
        super(null, root,
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7],
                (RecyclerView) bindings[8],
                (MaterialButton) bindings[12],
                (ProgressBar) bindings[13],
                (FilterByView) bindings[10],
                (Group) bindings[5],
                (SortByView) bindings[9],
                (CustomToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under this key lets DataBindingUtil.getBinding find it from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ProductFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_filters and returns the binding DataBindingUtil
        // creates for it. When attachToRoot is false, the root argument only supplies layout
        // params and the view is not added to it.
        return ViewDataBinding.<ProductFiltersBinding>inflateInternal(inflater, R.layout.fragment_filters, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the inflated view has no parent layout params and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductFiltersBinding bind(@NonNull View view) {
        // Binds views that already exist under view, without inflating anything. The cast assumes
        // view is the root of a fragment_filters layout.
        return (ProductFiltersBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_filters);
    }
}
