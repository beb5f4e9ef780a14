/*
 * Binds the designer filter fragment layout. Nine ids map to slots 1–9, mapBindings fills a
 * ten-slot array from the root, and the constructor passes seven of those views to
 * BaseFilterBinding. The included no-results view is bound through IconTextBinding only when it is
 * present. The edit field and the sticky bottom bar are cast only into locals; then the root's
 * plain tag is cleared and the binding attaches itself to the root. A flag word guarded by this
 * object's lock marks a pending rebind, which executeBindings clears. The static helpers create or
 * look up the binding for fragment_filters_designer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garnelia.levelshoes.ui.common.views.CustomToolbar;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public final class FilterSearchBinding extends BaseFilterBinding  {
    /**
     * Slot 0 has no entry; the constructor expects the root ConstraintLayout there.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.viewNoResults, 1);
        viewIdIndices.put(R.id.toolbar, 2);
        viewIdIndices.put(R.id.textInputSearch, 3);
        viewIdIndices.put(R.id.editSearch, 4);
        viewIdIndices.put(R.id.group_content, 5);
        viewIdIndices.put(R.id.view_designers, 6);
        viewIdIndices.put(R.id.view_index, 7);
        viewIdIndices.put(R.id.sticky_bottom, 8);
        viewIdIndices.put(R.id.apply_filters, 9);
    }

    public long dirtyFlags = -1L;

    public  FilterSearchBinding(View root) {
        // 10 slots: the root at 0 plus one for each of the nine ids. Any id not found leaves its
        // slot null.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIdIndices));
    }

    private  FilterSearchBinding(View v, Object[] bindings) {
        // Slots are passed in base-constructor order: button 9, group 5, input 3, toolbar 2,
        // designers list 6, index list 7. The no-results view at slot 1 is bound only if it was
        // found, so noResults is null when it is absent.
        super(null, v, (com.google.android.material.button.MaterialButton) bindings[9],
                (androidx.constraintlayout.widget.Group) bindings[5],
                (com.google.android.material.textfield.TextInputLayout) bindings[3],
                (CustomToolbar) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                bindings[1] != null ? IconTextBinding.bind((android.view.View) bindings[1]) : null);
        // These casts serve only as a type check: a view of another type at slot 4 or 8 throws
        // ClassCastException during construction.
        final com.google.android.material.textfield.TextInputEditText editSearch = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        final androidx.constraintlayout.widget.ConstraintLayout stickyBottom = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        final androidx.constraintlayout.widget.ConstraintLayout _localclassroot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Throws NullPointerException if slot 0 was not filled.
        _localclassroot.setTag(null);
        v.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no variables to apply, a rebind only marks the flags clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings, so the read sees their latest
        // write.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @NonNull
    public static FilterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the fragment view is added to root. The library builds the
        // binding for the layout's root.
        return ViewDataBinding.<FilterSearchBinding>inflateInternal(inflater, R.layout.fragment_filters_designer, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and nothing attached, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterSearchBinding bind(@NonNull View view) {
        // The view must be the root of fragment_filters_designer; the result is cast to this type.
        return (FilterSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_filters_designer);
    }
}
