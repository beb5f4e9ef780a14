/*
 * Binds the grid layout's single mapped RecyclerView and the slot-0 ConstraintLayout to
 * SisGridBaseBinding. The one-argument constructor maps two slots, hands them up with a null
 * component, tags the root and calls invalidateAll(). That sets dirtyFlags to 1 and schedules a
 * rebind, and executeBindings() clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class SisGridBinding2 extends SisGridBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // gvSIS is the only listed id and takes slot 1.
        viewIndexMap.put(R.id.gvSIS, 1);
    }

    /**
     * Resets the flag and leaves the views untouched.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Only this binding's flag is checked, and any nonzero value means pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * rootView is the root View; rootView1 is the ConstraintLayout stored in the base field also
     * named rootView. This constructor never calls invalidateAll(), so dirtyFlags stays 0 until invalidateAll() is called.
     */
    public SisGridBinding2(View rootView, ConstraintLayout rootView1, RecyclerView gvSIS,
            Object _bindingComponent) {
        super(rootView, rootView1, gvSIS, _bindingComponent);
    }

    public SisGridBinding2(View root) {
        // 2 slots: slot 0 and gvSIS at 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIndexMap));
    }

    private SisGridBinding2(View root, Object[] bindings) {
        // Goes through the public four-argument constructor, so the root comes first and the null
        // component last.
        this(root, ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[1]), null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after the root tag is set, so the requested rebind sees the tagged root.
        invalidateAll();
    }


    /**
     * Treats every variable id as handled and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Never reports a change, since no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
