/*
 * Binds a product gift item whose root ConstraintLayout holds a product image and a free-gift
 * label. Their ids map to slots 1 and 2 of a three-slot mapBindings array. Both views are cast
 * only into locals, so the binding exposes neither. After construction, the root carries the
 * binding as a tag and a pending rebind is scheduled. A lock-guarded flag word records pending
 * work until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.levelshoes.R;

import androidx.databinding.ViewDataBinding;

public final class ProductGiftBinding extends SisGridBaseBinding2  {
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.product_image, 1);
        viewIdIndices.put(R.id.free_gift_label, 2);
    }

    public long dirtyFlags = -1L;

    public  ProductGiftBinding(View root) {
        // 3 slots: the root at 0, then the image and the label at the indices from viewIdIndices.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIdIndices));
    }

    private  ProductGiftBinding(View v, Object[] bindings) {
        super(null, v, 0);
        // Each cast fails with ClassCastException if its slot holds another view type. A null slot
        // 0 makes setTag throw NullPointerException.
        final com.google.android.material.textview.MaterialTextView freeGiftLabel = (com.google.android.material.textview.MaterialTextView) bindings[2];
        final ConstraintLayout _localclassroot = (ConstraintLayout) bindings[0];
        _localclassroot.setTag(null);
        final AppCompatImageView productImage = (AppCompatImageView) bindings[1];
        v.setTag(R.id.dataBinding, this);
        // The flag becomes 1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to apply, a rebind only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the starting -1.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }
}
