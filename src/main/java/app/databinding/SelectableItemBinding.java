/*
 * Binds a selectable item with three mapped views (image, title and check) and passes the image
 * and title to CardBinding. It has no inflate or bind helpers, so instances are made from an
 * existing root view through the public constructor. With no bound variables, rebinding only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class SelectableItemBinding extends CardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.check, 3);
    }

    public SelectableItemBinding(@NonNull View root) {
        // Four slots: the root at 0 and the three mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, SelectableItemBinding.sViewsWithIds));
    }

    private SelectableItemBinding(View root, Object[] objArray) {
        // The base takes a null component, the root, then the image and title from slots 1 and 2.
        super(null, root, ((AppCompatImageView)objArray[1]), ((MaterialTextView)objArray[2]));
        // Four slots: the root, then image (1), title (2) and check (3).
        // The check view is type-checked but not handed to the base binding.
        AppCompatImageView check = (AppCompatImageView)objArray[3];
        ((ConstraintLayout)objArray[0]).setTag(null);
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
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 rather than 1; hasPendingBindings only checks for nonzero.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
