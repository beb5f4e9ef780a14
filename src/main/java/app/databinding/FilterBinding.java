/*
 * Binds fragment_filters_selection to typed references for its toolbar, filter list and apply
 * button. The View constructor has mapBindings fill five slots; the private constructor hands
 * three of them to the base, clears the root's tag, registers itself on the root and marks itself
 * dirty. With no variables bound, the flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class FilterBinding extends FilterBindingBase {
    /**
     * Maps each view id to a slot. Slot 0, which is not listed, is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.view_filters, 2);
        viewIdMap.put(R.id.sticky_bottom, 3);
        viewIdMap.put(R.id.buttonApplyFilter, 4);
    }

    public FilterBinding(View view) {
        // Five slots: the root plus the four mapped ids.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private FilterBinding(View view, Object[] p1) {
        // The base receives slot 4 as the apply button, slot 1 as the toolbar and slot 2 as the
        // filter list.
        super(null, view, ((MaterialButton) p1[4]), (CustomToolbar) p1[1], (RecyclerView) p1[2]);
        // This is the same object just passed to super as applyButton.
        MaterialButton applyFilterButton = (MaterialButton) p1[4];
        // The cast checks that sticky_bottom is a ConstraintLayout; the reference is not kept
        // after the constructor returns.
        ConstraintLayout stickyBottom = (ConstraintLayout) p1[3];
        ((ConstraintLayout) p1[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock that hasPendingBindings also takes.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FilterBinding>inflateInternal(inflater, R.layout.fragment_filters_selection, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterBinding bind(@NonNull View view) {
        // The cast relies on the view coming from fragment_filters_selection.
        return (FilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_filters_selection);
    }
}
