/*
 * Binds an item with one mapped view, the size text, and hands it to SizeItemBinding. With no
 * bound variables, rebinding only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class SizeSelectorItemBinding extends SizeItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.size, 1);
    }

    public SizeSelectorItemBinding(@NonNull View root) {
        // Two slots: the root at 0 and the size view at 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, SizeSelectorItemBinding.sViewsWithIds));
    }

    private SizeSelectorItemBinding(View root, Object[] objArray) {
        super(null, root, ((MaterialTextView)objArray[1]));
        ((ConstraintLayout)objArray[0]).setTag(null);
        // Tags the root so the library can find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll sets the flag.
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
