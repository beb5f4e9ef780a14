/*
 * Binds the SIS card layout by mapping eight slots and passing the textLayout container from slot
 * 1 to SingleViewBaseBinding. It then clears the slot-0 binding tag, tags the root and requests a
 * rebind. The binding sets no view values; its flag methods only record whether the requested
 * rebind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.levelshoes.R;

public final class SisCardBindingImpl extends SingleViewBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 7; slot 0 is not listed and comes from a binding tag.
        sViewsWithIds.put(R.id.textLayout, 1);
        sViewsWithIds.put(R.id.sis_tvheading, 2);
        sViewsWithIds.put(R.id.sis_tvsubheading, 3);
        sViewsWithIds.put(R.id.sis_call_to_action, 4);
        sViewsWithIds.put(R.id.card_content, 5);
        sViewsWithIds.put(R.id.sis_image, 6);
        sViewsWithIds.put(R.id.sis_name, 7);
    }

    public long mDirtyFlags = -1L;

    public SisCardBindingImpl(View view) {
        // Eight slots cover indices 0 to 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private SisCardBindingImpl(View root, Object[] bindings) {
        // Slot 1 (textLayout) is the view handed to the base, and no binding component is passed.
        super(null, root, (ConstraintLayout) bindings[1], 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 initializer with 1, so hasPendingBindings() is true after construction.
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
