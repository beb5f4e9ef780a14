/*
 * Maps the list-with-progress layout into three slots and hands the RecyclerView and ProgressBar
 * to ListProgressBinding. It then clears the root slot's binding tag and registers this object on
 * the root under R.id.dataBinding. The binding has no variables, so executeBindings() only clears
 * the dirty flag that invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.levelshoes.R;

public final class ListProgressBindingImpl extends ListProgressBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // list_ksa becomes the list and progress_bar the progress bar; slot 0 is filled from a
        // binding tag.
        sViewsWithIds.put(R.id.list_ksa, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }

    /**
     * The constructor's invalidateAll() overwrites the -1 before any caller can read it.
     */
    public long mDirtyFlags = -1L;

    public ListProgressBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ListProgressBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]
            , (ProgressBar) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        // Overwrites the -1 initializer with 1, so hasPendingBindings() is true after construction until executeBindings() clears
        // it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
}
