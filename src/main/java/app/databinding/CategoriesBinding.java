/*
 * Binds the fragment_sub_category layout: its toolbar, sub-category list and progress bar are
 * located by id and passed to the base binding. Static inflate and bind methods build the binding
 * through DataBindingUtil's default component. Binding cycles only track one dirty flag, because
 * no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class CategoriesBinding extends ToolbarListBinding2 {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.toolbar, 1);
        viewIdToIndex.put(R.id.view_sub_categories, 2);
        viewIdToIndex.put(R.id.progress_bar, 3);
    }

    /**
     * Starts at -1, and the constructor's invalidateAll replaces it with 1 once the base
     * constructor has returned.
     */
    public long mDirtyFlags = -1L;

    public CategoriesBinding(final View root) {
        // Four slots: root at 0, then toolbar 1, view_sub_categories 2 and progress_bar 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIdToIndex));
    }

    private CategoriesBinding(final View root, final Object[] bindings) {
        // Views go in the base order of progress bar (3), list (2) and toolbar (1), with the last
        // argument null.
        super(root, (ProgressBar) bindings[3], (RecyclerView) bindings[2], (CustomToolbar) bindings[1], null);

        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        // Stores the binding under R.id.dataBinding so DataBindingUtil.getBinding finds it for
        // this root.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings, which here only resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is queued; -1 and 1 both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public static CategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CategoriesBinding>inflateInternal(inflater, R.layout.fragment_sub_category, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoriesBinding bind(@NonNull View view) {
        // Binds an already inflated view; the layout id selects the binding class DataBindingUtil
        // builds for it.
        return (CategoriesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sub_category);
    }
}
