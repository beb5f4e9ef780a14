/*
 * Data binding for a delivery address row that binds no variables. setVariable accepts any id,
 * executeBindings only clears the dirty flag, and field changes are ignored. The public View
 * constructor maps the layout's views through sViewsWithIds but keeps only the root at index 0. It
 * then tags the view with this binding and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.levelshoes.R;
import androidx.databinding.ViewDataBinding;

public final class DeliverAddressItemBinding extends SingleViewBaseBinding {

    /**
     * Maps each view id to a slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the six ids take slots 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_type, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.divider_edit, 3);
        sViewsWithIds.put(R.id.ic_edit, 4);
        sViewsWithIds.put(R.id.view_edit, 5);
        sViewsWithIds.put(R.id.view_content, 6);
    }
    /**
     * Starts at 0 because the constructor never calls invalidateAll. hasPendingBindings returns
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;
    /**
     * No views are mapped from sViewsWithIds here. root and view_Container go straight to
     * SingleViewBaseBinding.
     */
    public DeliverAddressItemBinding(Object bindingComponent, View rootView, ConstraintLayout root,
                              Object view_Container) {
        super(bindingComponent, rootView, root, view_Container);
    }

    public DeliverAddressItemBinding(View root) {
        // 7 is the array size: the root plus the six mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private DeliverAddressItemBinding(View root, Object[] bindings) {
        this(null, root, ((ConstraintLayout) bindings[0]), null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under R.id.dataBinding on the view lets later lookups from that
        // view find this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 1L is the only flag bit used, so any value other than zero means a rebind is
            // pending.
            mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it immediately.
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, so a caller never sees a variable rejected, even
        // though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
